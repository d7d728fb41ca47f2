package playoffs

import androidx.navigation.NavGraphBuilder
import app.navigation3.ErrorStateKt
import app.navigation4.addComposable
import app.standings3.StandingsScreen

/**
 * The NavHost destinations of this part (the season tab); MainScreen registers them: `standings`.
 */
fun NavGraphBuilder.playoffsDestinations() {
    addComposable(ErrorStateKt.SPEC) { _, _ -> StandingsScreen() }
}
