package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavigatorBase

/**
 * Carries no arguments and no deep links; the route string is fixed.
 */
internal class HomeTeamsRoute : NavigatorBase(options = emptyList()) {
    companion object HomeTeamsRouteCompanion : NavigatorBase.DestinationDefinition {
        private val route: String = "home/teams"

        override fun getRoute(): String {
            return route
        }

        /**
         * There is no value to build, so this returns Unit.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) { }

        override fun getArguments(): List<NamedNavArgument> {
            return emptyList()
        }

        override fun getDeepLinks(): List<NavDeepLink> {
            return emptyList()
        }
    }
}
