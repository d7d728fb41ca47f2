/*
 * Declares the "home/more" destination, which takes no arguments. navigate pushes the companion's
 * route with the caller's options applied through applyNavOptions. The companion also registers a
 * custom-scheme deep link, so an external URI can open the same screen.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

/**
 * Carries no arguments, so there is no value to build.
 */
internal class HomeMoreRoute : NavigatorBase(navigationOptions = emptyList()) {
    override fun navigate(options: List<NavOptionsModifier>, navHostController: NavHostController) =
        navHostController.navigate(route) { applyNavOptions(options, navHostController) }

    companion object HomeMoreRouteCompanion : NavigatorBase.DestinationDefinition<Unit> {
        override val route: String = "home/more"

        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

        override val arguments: List<NamedNavArgument> = emptyList()

        /**
         * The list is built once with the companion, so every read returns the same deep link
         * instance.
         */
        override val deepLinks: List<NavDeepLink> = listOf(
                navDeepLink {
                    this.uriPattern = "exampleapp://more"
                }
            )
    }
}
