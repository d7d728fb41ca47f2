/*
 * Top-level scoreboard payload for one game, mapped from JSON keys by Gson. Scalar and team fields
 * are declared non-null. The start time, clock, series status, situation code, power play and
 * outcome are nullable, so readers must check them before use. The team and actions types come
 * from the api.response package, and the other nested types come from this package.
 */
package app.api.model

import api.response.ActionsResponse
import api.response.TeamGenericResponse
import com.google.gson.annotations.SerializedName

data class ScoreboardResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("season") val season: Int,
    @SerializedName("period") val period: Int,
    @SerializedName("gameType") val gameType: Int,
    @SerializedName("gameDate") val gameDate: String,
    @SerializedName("startTimeUTC") val startTimeUTC: String?,
    @SerializedName("easternUTCOffset") val easternUTCOffset: String,
    @SerializedName("venueUTCOffset") val venueUTCOffset: String,
    @SerializedName("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>,
    @SerializedName("gameState") val gameState: String,
    @SerializedName("gameScheduleState") val gameScheduleState: String,
    @SerializedName("awayTeam") val awayTeam: TeamGenericResponse,
    @SerializedName("homeTeam") val homeTeam: TeamGenericResponse,
    @SerializedName("actions") val actions: ActionsResponse,
    @SerializedName("clock") val clock: ClockResponse?,
    @SerializedName("seriesStatus") val seriesStatus: SeriesStatusResponse?,
    @SerializedName("situationCode") val situationCode: String?,
    @SerializedName("powerPlay") val powerPlay: ScoreboardPowerPlayResponse?,
    @SerializedName("gameOutcome") val gameOutcome: GameOutcomeResponse?
)
