/*
 * Wraps an option list and a controller as a NavOptionsBuilder function, so an instance can serve
 * as the builder block of a navigate call; each invocation applies the stored options to the
 * builder it receives.
 */
package app.navigation3

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation4.NavOptionsModifier
import app.navigation4.applyNavOptions

class NavigateWithOptions(
    private val navigationOptions: List<NavOptionsModifier>,
    private val navHostController: NavHostController,
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        applyNavOptions(
            navHostController = navHostController,
            navigationOptions = navigationOptions,
            navOptionsBuilder = builder
        )
    }
}
