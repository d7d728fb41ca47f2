/*
 * Defines the error screen destination. ErrorRoute.navigate sends the NavHostController to the
 * fixed "error" route and applies its option modifiers inside the navigate builder. ErrorRouteSpec
 * describes that same route with no arguments or deep links, so createValue yields Unit.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

/**
 * The options default to an empty list, so ErrorRoute() can be built with no arguments.
 */
class ErrorRoute(
    navigationOptions: List<NavOptionsModifier> = emptyList()
) : NavigatorBase(navigationOptions) {

    companion object {
        val spec = ErrorRouteSpec()
    }

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navController: NavHostController
    ) {
        navController.navigate("error") {
            applyNavOptions(navigationOptions, navController)
        }
    }

    class ErrorRouteSpec : DestinationDefinition<Unit> {
        /**
         * This must equal the literal that navigate passes, or that call finds no matching
         * destination.
         */
        override val route: String
            get() = "error"

        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        override val deepLinks: List<NavDeepLink>
            get() = emptyList()

        override fun createValue(backStackEntry: NavBackStackEntry) = Unit
    }
}
