package stats

import androidx.navigation.NavGraphBuilder
import app.navigation3.StatsRoute
import app.navigation3.StatsTop40Route
import app.navigation4.addComposable
import app.ui.compose.ComposableSingletons

/**
 * The NavHost destinations of this part; MainScreen registers them: `stats` and the top-40 list of
 * a category (`view40/…`).
 */
fun NavGraphBuilder.statsDestinations() {
    addComposable(StatsRoute.spec) { entry, _ -> ComposableSingletons.screenOne(entry, Unit) }
    addComposable(StatsTop40Route) { entry, params ->
        ComposableSingletons.screenTwo(entry, params as StatsTop40Route.StatsTop40Params)
    }
}
