package app.scoreboard2

import app.domain.SeriesStatus
import app.domain.TVBroadcast
import app.gamestate2.Action
import app.gamestate2.Clock
import app.gamestate2.GameOutcome
import app.gamestate2.GameScheduleState
import app.gamestate2.GameState
import app.gamestate2.Period
import app.gamestate2.PowerPlay
import app.gamestate2.SituationCode
import app.gamestate2.TeamGeneric

/**
 * The state of a single game as shown on a scoreboard.
 */
data class Scoreboard(
    val id: Int,
    val season: Int,
    val period: Period,
    val gameType: Int,
    val gameDate: String,
    val startTimeUTC: String?,
    val easternUTCOffset: String,
    val venueUTCOffset: String,
    val tvBroadcasts: List<TVBroadcast>,
    val gameState: GameState,
    val gameScheduleState: GameScheduleState,
    val awayTeam: TeamGeneric,
    val homeTeam: TeamGeneric,
    val seriesStatus: SeriesStatus?,
    val powerPlay: PowerPlay?,
    val situation: SituationCode?,
    val actions: Action,
    val clock: Clock?,
    val gameOutcome: GameOutcome?,
)
