/*
 * Defines the scores destination at "home/scores". ScoresRoute.navigate goes there and applies its
 * option modifiers inside the navigate builder. ScoresRouteSpec registers the same route with no
 * arguments, plus two deep links that open it: a web URL and an app-scheme URI. The route carries
 * no data, so createValue returns Unit.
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
import androidx.navigation.navDeepLink

class ScoresRoute(navigationOptions: List<NavOptionsModifier>) : NavigatorBase(navigationOptions) {

    companion object {
        val spec = ScoresRouteSpec()
    }

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navController: NavHostController
    ) {
        navController.navigate("home/scores") {
            applyNavOptions(navigationOptions, navController)
        }
    }

    class ScoresRouteSpec : DestinationDefinition<Unit> {
        override val route: String
            get() = "home/scores"

        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        /**
         * The getter builds a new list on each read. Neither pattern has placeholders, so a deep
         * link passes no argument on to createValue.
         */
        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "https://sports-site.example/scores" },
                navDeepLink { uriPattern = "sportsapp://scores" }
            )

        override fun createValue(backStackEntry: NavBackStackEntry) = Unit

    }
}
