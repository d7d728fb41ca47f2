/*
 * Models one game in a club schedule as Gson parses it, nesting the broadcast, outcome,
 * series-status and team objects from this package plus an ActionsResponse. Only the properties
 * typed with "?" are declared as possibly absent; the rest are expected in every game object.
 */
package app.data.schedule

import api.response.ActionsResponse
import com.google.gson.annotations.SerializedName

data class ClubScheduleGameResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("season")
    val season: Long,
    @SerializedName("gameType")
    val gameType: Int,
    @SerializedName("gameDate")
    val gameDate: String,
    @SerializedName("venue")
    val venue: String?,
    @SerializedName("startTimeUTC")
    val startTimeUTC: String?,
    @SerializedName("easternUTCOffset")
    val easternUTCOffset: String,
    @SerializedName("venueUTCOffset")
    val venueUTCOffset: String?,
    @SerializedName("tvBroadcasts")
    val tvBroadcasts: List<ClubScheduleGameBroadcastResponse>,
    @SerializedName("gameState")
    val gameState: String,
    @SerializedName("decision")
    val decision: GameDecision?,
    @SerializedName("specialEvent")
    val specialEvent: String?,
    @SerializedName("gameOutcome")
    val gameOutcome: ClubScheduleGameOutcomeResponse?,
    @SerializedName("gameScheduleState")
    val gameScheduleState: String,
    @SerializedName("seriesStatus")
    val seriesStatus: ClubScheduleSeriesStatusResponse?,
    @SerializedName("awayTeam")
    val awayTeam: ClubScheduleGameTeamResponse,
    @SerializedName("homeTeam")
    val homeTeam: ClubScheduleGameTeamResponse,
    @SerializedName("actions")
    val actions: ActionsResponse
)
