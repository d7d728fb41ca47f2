package playoffs

import androidx.navigation.NavGraphBuilder
import app.draft.DraftScreen
import app.navigation3.DraftRoute
import app.navigation3.ErrorStateKt
import app.navigation3.PlayoffsRoute
import app.navigation4.addComposable
import app.playoffs.PlayoffsContent
import app.standings3.StandingsScreen

/**
 * The NavHost destinations of this part (the season tab); MainScreen registers them: `standings`,
 * `playoffs` and `draft`.
 */
fun NavGraphBuilder.playoffsDestinations() {
    addComposable(ErrorStateKt.SPEC) { _, _ -> StandingsScreen() }
    addComposable(PlayoffsRoute) { _, _ -> PlayoffsContent() }
    addComposable(DraftRoute) { _, _ -> DraftScreen.Content() }
}
