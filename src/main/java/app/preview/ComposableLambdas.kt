/*
 * Holds composable content lambdas, each taking a navigation back-stack entry plus a route
 * argument and showing one screen. Routes without arguments take Unit as the second parameter,
 * while String and Params-typed routes pass their value straight into the screen call. Only
 * quaternaryPreviewContent reads anything from the back-stack entry itself.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.account.TicketsScreen
import app.gameflow.HomeScreen
import app.home.ClubsRoute
import app.more.MoreScreen
import app.navigation3.TicketmasterTeamDestination
import app.navigation3.WebviewRoute
import app.newsscreen.NewsScreen
import app.screens.DeepLinkScreen
import app.teams.TeamsScreen
import app.ui.screens.HeadlinesScreen
import navigation.routes.StoryListDestination
import roster.RosterScreens

internal object ComposableLambdas {
  internal val emptyPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, Unit) -> Unit =
    { _, _ -> HomeScreen() }

  internal val alternatePreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, Unit) -> Unit =
    { _, _ -> MoreScreen() }

  internal val secondaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, Unit) -> Unit =
    { _, _ -> TeamsScreen() }

  /**
   * The String argument is handed unchanged to showRosterScreen; this lambda does no checking or
   * transformation on it.
   */
  internal val tertiaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, String) -> Unit =
    { _, triCode -> RosterScreens.showRosterScreen(triCode) }

  /**
   * The "section" value is read from the entry's arguments Bundle. If that Bundle is null or the
   * key is absent, the safe call gives null and ClubsRoute receives a null section.
   */
  internal val quaternaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, String) -> Unit =
    { backStackEntry, triCode ->
      ClubsRoute(
        siteId = triCode,
        section = backStackEntry.arguments?.getString("section")
      )
    }

  internal val quinaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, StoryListDestination.Params) -> Unit =
    { _, params -> HeadlinesScreen(params) }

  /**
   * backStackEntry is named here but never used; only params reaches DeepLinkScreen.show.
   */
  internal val senaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, WebviewRoute.Params) -> Unit =
    { backStackEntry, params -> DeepLinkScreen.show(params) }

  /**
   * The four Params fields are copied into locals and passed unchanged to TicketsScreen, with
   * teamModules arriving as moduleInput.
   */
  internal val septenaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, TicketmasterTeamDestination.Params) -> Unit =
    { _, params ->
        val teamTab = params.team
        val selectedModuleIds = params.teamModules
        val baseUrl = params.teamUrl
        val apiKey = params.apiKey
        TicketsScreen(
            team = teamTab,
            moduleInput = selectedModuleIds,
            baseUrl = baseUrl,
            apiKey = apiKey
        )
    }

  internal val octonaryPreviewContent:
    @Composable
    (navBackStackEntry: NavBackStackEntry, Unit) -> Unit =
    { _, _ -> NewsScreen() }
}
