package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.domain.Team2
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

internal class SyriZaRoute(
    private val team: Team2
) : NavigatorBase(emptyList()) {
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        // The route segment carries the enum name, which createValue turns back with
        // Team2.valueOf.
        val url: String = "syriZa/" + team.name

        return navHostController.navigate(url) {
            applyNavOptions(options = navigationOptions, navHostController = navHostController)
        }
    }

    companion object SyriZaRouteCompanion : NavigatorBase.DestinationDefinition<Team2> {
        override val route: String = "syriZa/{team}"

        override fun createValue(navBackStackEntry: NavBackStackEntry): Team2 {
            val teamName = navBackStackEntry.arguments?.getString("team")

            // valueOf throws for a missing or unknown name, so the segment must stay the exact
            // constant name.
            return Team2.valueOf(teamName!!)
        }

        // Declared with defaults only, so the team argument is read back as a string.
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("team") {
            }
        )

        override val deepLinks: List<NavDeepLink> = emptyList()
    }
}
