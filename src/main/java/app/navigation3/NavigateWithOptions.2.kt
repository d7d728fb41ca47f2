/*
 * Wraps a list of option modifiers and a host controller as a function value that applies them to
 * whichever NavOptionsBuilder it is invoked with.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder
import app.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.applyNavOptions

class NavigateWithOptions(
    private val navigationOptions: List<NavOptionsModifier>,
    private val navHostController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        applyNavOptions(p1, navigationOptions, navHostController)
    }
}
