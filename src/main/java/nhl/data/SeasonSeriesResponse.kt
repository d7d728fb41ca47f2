package nhl.data

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import app.gamestate2.GameScheduleState
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One game in the season series; optional fields such as clock, outcome and period stay nullable
 * because they may be missing.
 */
data class SeasonSeriesResponse(
    @field:JsonKey("id") val id: Int,
    @field:JsonKey("season") val season: Int,
    @field:JsonKey("gameType") val gameType: Int,
    @field:JsonKey("gameDate") val gameDate: String,
    @field:JsonKey("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>?,
    @field:JsonKey("gameState") val gameState: String,
    @field:JsonKey("period") val period: Int?,
    @field:JsonKey("awayTeam") val awayTeam: TeamGenericResponse,
    @field:JsonKey("homeTeam") val homeTeam: TeamGenericResponse,
    @field:JsonKey("clock") val clock: ClockResponse?,
    @field:JsonKey("gameOutcome") val gameOutcome: GameOutcomeResponse?,
    @field:JsonKey("gameScheduleState") val gameScheduleState: GameScheduleState?,
    @field:JsonKey("startTimeUTC") val startTimeUTC: Date,
    @field:JsonKey("easternUTCOffset") val easternUTCOffset: String,
    @field:JsonKey("venueUTCOffset") val venueUTCOffset: String
)
