/*
 * Navigates to the account screen, which takes no arguments. Unlike its siblings, it passes
 * navigate a MyAccountNavigateLambda object built from the options and controller instead of an
 * inline builder block.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase

internal class MyAccountRoute(
    options: List<NavOptionsModifier>
) : NavigatorBase(navigationOptions = options) {
    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // The destination string is written out here rather than read from route, so it must
        // change together with the companion's "myaccount" value.
        navHostController.navigate("myaccount", MyAccountNavigateLambda(navigationOptions = navigationOptions, navHostController = navHostController))
    }

    companion object MyAccountRouteCompanion : NavigatorBase.DestinationDefinition<Unit> {
        override val route: String = "myaccount"

        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

        override val arguments: List<NamedNavArgument> = emptyList()

        override val deepLinks: List<NavDeepLink> = emptyList()
    }
}
