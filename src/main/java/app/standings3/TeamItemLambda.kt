/*
 * Binds one team and its index, composing TeamRow for that pair when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable
import app.standings.model.StandingsTeam

class TeamItemLambda(
    private val team: StandingsTeam,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        TeamRow(team, index)
    }
}
