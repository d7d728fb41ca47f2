/*
 * Declares the "home/teams" destination, which takes no arguments. navigate pushes the companion's
 * route with the caller's options, and the companion exposes no arguments and no deep links.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

internal class HomeTeamsRoute : NavigatorBase(emptyList()) {
    override fun navigate(options: List<NavOptionsModifier>, navHostController: NavHostController) {
        navHostController.navigate(route) { applyNavOptions(options, navHostController) }
    }

    companion object HomeTeamsRouteCompanion : NavigatorBase.DestinationDefinition<Unit> {
        override val route: String = "home/teams"

        /**
         * The block body has no statements, so it returns Unit like the other routes without
         * arguments.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) { }

        /**
         * This is a custom getter, so a new empty list is created on each read.
         */
        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        override val deepLinks: List<NavDeepLink>
            get() = emptyList()
    }
}
