package app.loading

import d0.c2_2
import app.domain.TVBroadcast
import gamestate.GameState
import app.ixvenix.SeriesStatusModels

/**
 * Per-game score card state; broadcast info, recap, series status and game state may be null when
 * unknown.
 */
data class GameScoreState(
    val id: Long,
    val gameType: Int,
    val gameStateInfo: GameStatus,
    val awayTeamScoreState: TeamScoreState,
    val homeTeamScoreState: TeamScoreState,
    val shouldShowGCSpoiler: Boolean = false,
    val hasGameCentre: Boolean = true,
    val broadcastInfo: List<TVBroadcast>?,
    val gameRecap: c2_2?,
    val seriesStatus: SeriesStatusModels.SeriesStatus?,
    val individualHighlights: List<ScoringPlay>,
    val actions: List<BottomSheetItem>,
    val gameState: GameState?
)
