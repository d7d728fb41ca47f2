/*
 * One game of a season series as Gson reads it, reusing team, broadcast and schedule-state types
 * from other packages. Id, season, game type, date, state, teams, start time and offsets are
 * declared non-null, while broadcasts, period, clock, outcome and schedule state are nullable.
 */
package nhl.data

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import app.gamestate2.GameScheduleState
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * startTimeUTC is read straight into java.util.Date through Gson's date handling, while gameDate
 * and both UTC offsets stay raw strings.
 */
data class SeasonSeriesResponse(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("season") val season: Int,
    @field:SerializedName("gameType") val gameType: Int,
    @field:SerializedName("gameDate") val gameDate: String,
    @field:SerializedName("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>?,
    @field:SerializedName("gameState") val gameState: String,
    @field:SerializedName("period") val period: Int?,
    @field:SerializedName("awayTeam") val awayTeam: TeamGenericResponse,
    @field:SerializedName("homeTeam") val homeTeam: TeamGenericResponse,
    @field:SerializedName("clock") val clock: ClockResponse?,
    @field:SerializedName("gameOutcome") val gameOutcome: GameOutcomeResponse?,
    @field:SerializedName("gameScheduleState") val gameScheduleState: GameScheduleState?,
    @field:SerializedName("startTimeUTC") val startTimeUTC: Date,
    @field:SerializedName("easternUTCOffset") val easternUTCOffset: String,
    @field:SerializedName("venueUTCOffset") val venueUTCOffset: String
)
