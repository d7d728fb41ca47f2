package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase

internal class MyAccountRoute(
    options: List<NavOptionsModifier>
) : NavigatorBase(options = options) {
    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // The fixed "myaccount" route must equal the companion's route string for the destination
        // to resolve.
        navHostController.navigate("myaccount", TeamNavigateAction2(options = navigationOptions, navHostController = navHostController))
    }

    companion object MyAccountRouteCompanion : NavigatorBase.DestinationDefinition {
        private val route: String = "myaccount"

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
