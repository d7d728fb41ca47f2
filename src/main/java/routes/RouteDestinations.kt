package routes

import androidx.navigation.NavGraphBuilder
import app.clubtickets.TicketsScreen
import app.navigation3.RouteRegistry
import app.navigation3.StreamingRoute
import app.navigation3.TicketmasterTeamDestination
import app.navigation3.WebviewRoute
import app.navigation4.addComposable
import app.screens.show
import streaming.StreamingByCountry

/**
 * The NavHost destinations of this part; MainScreen registers them: `streaming?…` opens the game
 * in the country's streaming app (or its store listing or fallback page); `webview/…` (and the news
 * deep links) shows the page in the app's web view; `ticketmaster/{team}…` shows the club's tickets
 * screen.
 */
fun NavGraphBuilder.routeDestinations() {
    addComposable(StreamingRoute.StreamingRouteCompanion) { entry, value ->
        @Suppress("UNCHECKED_CAST")
        RouteRegistry.launchStreamingApp(entry, value as Pair<String, StreamingByCountry>)
    }
    addComposable(WebviewRoute.spec) { _, value -> show(value as WebviewRoute.WebviewParams) }
    addComposable(TicketmasterTeamDestination.TicketmasterTeamSpec) { _, value ->
        val params = value as TicketmasterTeamDestination.TicketmasterAccountManagerParams
        TicketsScreen(params.team, params.teamModules, params.teamUrl, params.apiKey)
    }
}
