/*
 * Navigates to the stats screen, which takes no arguments. navigate uses the fixed "stats" route
 * with the caller's options. The nested spec names the same route, lists no arguments and yields
 * Unit. Two deep-link patterns, a web URL and an app-scheme URI, also lead to this destination.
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

class StatsRoute : NavigatorBase(listOf()) {
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) = navHostController.navigate("stats") { applyNavOptions(navigationOptions, navHostController) }

    class StatsSpec : DestinationDefinition<Unit> {
        override fun createValue(navBackStackEntry: NavBackStackEntry): Unit {
        }

        /**
         * Neither pattern has a placeholder, so nothing reaches createValue from a link.
         */
        override val deepLinks: List<NavDeepLink>
            get() = listOf(navDeepLink { uriPattern = "https://scores.example/stats" },
                navDeepLink { uriPattern = "scoresapp://more/stats" })
        /**
         * Must equal the string used in navigate; otherwise the controller finds no matching
         * destination.
         */
        override val route: String = "stats"
        override val arguments: List<NamedNavArgument> get() = listOf()
    }

    companion object {
        val spec = StatsSpec()
    }
}
