/*
 * Defines the "whatsnew" destination. WhatsNewRoute.navigate goes to it and applies its option
 * modifiers inside the navigate builder. WhatsNewRouteSpec registers the same route with no
 * arguments or deep links, so createValue returns Unit.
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
 * The option list has no default value, so every caller must pass one.
 */
class WhatsNewRoute(
    navigationOptions: List<NavOptionsModifier>
) : NavigatorBase(navigationOptions) {

    companion object {
        val spec = WhatsNewRouteSpec()
    }

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navController: NavHostController
    ) {
        navController.navigate("whatsnew") {
            applyNavOptions(navigationOptions, navController)
        }
    }

    class WhatsNewRouteSpec : DestinationDefinition<Unit> {
        /**
         * This must stay equal to the literal used in navigate, or that call will not find this
         * destination.
         */
        override val route: String
            get() = "whatsnew"

        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        override val deepLinks: List<NavDeepLink>
            get() = emptyList()

        override fun createValue(backStackEntry: NavBackStackEntry) = Unit


    }
}
