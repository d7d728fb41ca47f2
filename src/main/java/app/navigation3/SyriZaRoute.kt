/*
 * Opens the SyriZa screen for one LeagueTeam. navigate appends the enum constant's name to the
 * path, and createValue turns the {team} segment back into the constant, so both directions depend
 * on the same naming.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.domain.LeagueTeam
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

internal class SyriZaRoute(
    private val team: LeagueTeam
) : NavigatorBase(emptyList()) {
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        // The route segment carries the enum name, which createValue turns back with
        // LeagueTeam.valueOf.
        val url: String = "syriZa/" + team.name

        return navHostController.navigate(url) {
            applyNavOptions(options = navigationOptions, navHostController = navHostController)
        }
    }

    companion object SyriZaRouteCompanion : NavigatorBase.DestinationDefinition<LeagueTeam> {
        override val route: String = "syriZa/{team}"

        override fun createValue(navBackStackEntry: NavBackStackEntry): LeagueTeam {
            // The segment is read as a string; the argument below sets no type.
            val teamName = navBackStackEntry.arguments?.getString("team")

            // Throws NullPointerException if the argument is missing, and IllegalArgumentException
            // if the text names no constant, for example a name written in a different case.
            return LeagueTeam.valueOf(teamName!!)
        }

        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("team") {
            }
        )

        override val deepLinks: List<NavDeepLink> = emptyList()
    }
}
