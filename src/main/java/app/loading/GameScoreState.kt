/*
 * Immutable snapshot of one game's score card, holding its identifier, type, clock info, both
 * teams' score states, broadcast, recap, series and highlight data, and the bottom-sheet actions
 * offered for it.
 */
package app.loading

import app.domain.TVBroadcast
import app.gamestate2.GameState
import app.ixvenix.SeriesStatusModels

/**
 * Only shouldShowGCSpoiler (false) and hasGameCentre (true) have defaults, so every other
 * property, including the nullable ones, must be passed explicitly.
 */
data class GameScoreState(
    val id: Long,
    val gameType: Int,
    val gameStateInfo: GameClock,
    val awayTeamScoreState: TeamScoreState,
    val homeTeamScoreState: TeamScoreState,
    val shouldShowGCSpoiler: Boolean = false,
    val hasGameCentre: Boolean = true,
    val broadcastInfo: List<TVBroadcast>?,
    val gameRecap: Pair<String?, String?>?,
    val seriesStatus: SeriesStatusModels.SeriesStatus?,
    val individualHighlights: List<GameHighlight>,
    val actions: List<BottomSheetItem>,
    val gameState: GameState?
)
