package home

import androidx.navigation.NavGraphBuilder
import app.navigation3.HomeTeamsRoute
import app.navigation4.addComposable
import app.teams.TeamsScreen

/**
 * The NavHost destinations of this part; MainScreen registers them: `home/teams` lists all teams.
 */
fun NavGraphBuilder.homeDestinations() {
    addComposable(HomeTeamsRoute) { _, _ -> TeamsScreen() }
}
