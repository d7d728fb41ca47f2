/*
 * Holds the same two values and does the same work as NavigateWithOptions: invoked with a
 * NavOptionsBuilder, it writes the stored options into that builder through applyNavOptions, with
 * the stored controller passed along.
 */
package app.navigation3

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation4.NavOptionsModifier
import app.navigation4.applyNavOptions

class NavigateWithOptionsAlt(
    private val navigationOptions: List<NavOptionsModifier>,
    private val navHostController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        applyNavOptions(
            navHostController = navHostController,
            navigationOptions = navigationOptions,
            navOptionsBuilder = builder
        )
    }
}
