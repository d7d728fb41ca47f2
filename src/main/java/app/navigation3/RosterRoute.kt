/*
 * Opens a club's roster screen and describes that destination. navigate fills the {club}
 * placeholder of the descriptor route with the club's triCode. createValue reads the same club
 * argument back from the back stack entry.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.domain.LeagueTeam
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase

class RosterRoute(
    val club: LeagueTeam
): NavigatorBase(emptyList()) {

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        // A triCode of NYC gives home/roster/NYC, and createValue on that entry returns NYC.
        navHostController.navigate(
            "home/roster/${club.triCode}",
            RosterNavigateLambda(navigationOptions, navHostController))
    }

    companion object RosterRouteDescriptor: NavigatorBase.DestinationDefinition<String> {
        override val route: String
            get() = "home/roster/{club}"

        override fun createValue(navBackStackEntry: NavBackStackEntry): String {
            // The !! throws if the entry has no club string argument. This is possible, because
            // arguments declares nothing.
            return navBackStackEntry.arguments?.getString("club")!!
        }

        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        /**
         * Here the club value comes in as a query parameter, not as a path segment.
         */
        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "leagueapp://more/rosters?club={club}" })
    }
}
