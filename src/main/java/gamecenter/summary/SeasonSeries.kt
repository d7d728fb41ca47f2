/*
 * Describes one game in a season series: ids, season, game type, date, both teams, state,
 * broadcasts, clock and outcome.
 */
package gamecenter.summary

import app.domain.TVBroadcast
import app.gamestate2.Clock
import app.gamestate2.GameScheduleState
import app.gamestate2.GameState
import app.gamestate2.TeamGeneric
import java.util.Date

/**
 * The start time is a Date in UTC, while the eastern and venue offsets stay strings; period,
 * clock, outcome, schedule state and broadcasts may be null.
 */
data class SeasonSeries(
    val id: Int,
    val season: Int,
    val gameType: Int,
    val gameDate: String,
    val tvBroadcasts: List<TVBroadcast>?,
    val gameState: GameState,
    val period: Int?,
    val awayTeam: TeamGeneric,
    val homeTeam: TeamGeneric,
    val clock: Clock?,
    val gameOutcome: GameOutcome?,
    val gameScheduleState: GameScheduleState?,
    val startTimeUTC: Date,
    val easternUTCOffset: String,
    val venueUTCOffset: String,
)
