/*
 * Composable content block that holds a game list, shared info and the event callback, and renders
 * them through ScoresList when invoked.
 */
package app.gamelist

import app.loading.GameScoreState
import app.domain.SystemWideInfo
import androidx.compose.runtime.Composable
import schedule4.ScheduleEvent

class GameListContentLambda(
    private val games: List<GameScoreState>,
    private val systemWideInfo: SystemWideInfo,
    private val onAction: (ScheduleEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ScoresList(games, systemWideInfo, onAction)
    }
}
