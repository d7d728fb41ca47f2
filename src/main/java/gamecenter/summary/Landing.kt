/*
 * Groups one game's landing data: schedule, venue, broadcasts, both teams, game state and actions,
 * plus optional clock, outcome, summary and matchup.
 */
package gamecenter.summary

import app.analytics2.GameType
import app.domain.TVBroadcast
import app.gamestate2.Clock
import app.gamestate2.GameState
import app.gamestate2.TeamGeneric

/**
 * season, gameType, dates and teams must be present; id, startTimeUTC, clock, gameOutcome, summary
 * and matchUp may be null.
 */
data class Landing(
    val id: Long?,
    val season: Int,
    val gameType: GameType,
    val gameDate: String,
    val venue: String,
    val startTimeUTC: String?,
    val easternUTCOffset: String,
    val venueUTCOffset: String,
    val tvBroadcasts: List<TVBroadcast>,
    val gameState: GameState,
    val gameScheduleState: String,
    val awayTeam: TeamGeneric,
    val homeTeam: TeamGeneric,
    val actions: Actions,
    val clock: Clock?,
    val gameOutcome: GameOutcome?,
    val summary: Summary?,
    val matchUp: Matchup?
)
