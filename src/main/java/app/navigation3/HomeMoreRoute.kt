package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import app.navigation4.NavigatorBase

/**
 * Carries no arguments, so no navigate override and no value to build.
 */
internal class HomeMoreRoute : NavigatorBase(options = emptyList()) {
    companion object HomeMoreRouteCompanion : NavigatorBase.DestinationDefinition {
        private val route: String = "home/more"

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
            return listOf(
                navDeepLink {
                    this.uriPattern = "exampleapp://more"
                }
            )
        }
    }
}
