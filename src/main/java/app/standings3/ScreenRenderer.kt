/*
 * Composable that passes the view model and state straight through to StandingsTabSection.
 */
package app.standings3

import androidx.compose.runtime.Composable
import app.standings.state.StandingsState
import app.standings5.StandingsViewModel

@Composable
fun ScreenRenderer(viewModel: StandingsViewModel, state: StandingsState) {
    StandingsTabSection(
        viewModel,
        state = state
    )
}
