package home

import androidx.navigation.NavGraphBuilder
import app.navigation3.HomeTeamsRoute
import app.navigation3.RosterRoute
import app.navigation4.addComposable
import app.teams.TeamsScreen
import app.ui.screens.HeadlinesScreen
import navigation.routes.StoryListDestination
import roster.showRosterScreen

/**
 * The NavHost destinations of this part; MainScreen registers them: `home/teams` lists all teams,
 * `home/roster/{club}` shows the club's roster page, `home/detail?query…` a collection's headlines.
 */
fun NavGraphBuilder.homeDestinations() {
    addComposable(HomeTeamsRoute) { _, _ -> TeamsScreen() }
    addComposable(RosterRoute) { _, club -> showRosterScreen(triCode = club as String) }
    addComposable(StoryListDestination.factory) { _, params -> HeadlinesScreen(params as StoryListDestination.StoryListParams) }
}
