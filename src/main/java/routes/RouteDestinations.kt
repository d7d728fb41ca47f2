package routes

import androidx.navigation.NavGraphBuilder
import app.navigation3.RouteRegistry
import app.navigation3.StreamingRoute
import app.navigation4.addComposable
import streaming.StreamingByCountry

/**
 * The NavHost destinations of this part; MainScreen registers them: `streaming?…` opens the game
 * in the country's streaming app (or its store listing or fallback page).
 */
fun NavGraphBuilder.routeDestinations() {
    addComposable(StreamingRoute.StreamingRouteCompanion) { entry, value ->
        @Suppress("UNCHECKED_CAST")
        RouteRegistry.launchStreamingApp(entry, value as Pair<String, StreamingByCountry>)
    }
}
