/*
 * Models the full landing view of one game as Gson parses it, joining schedule details, both teams
 * and broadcasts with nested action, clock, outcome, summary and matchup objects in one tree.
 */
package nhl.data

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key summary maps to summaryResponse and matchup maps to matchUp, so the Kotlin names
 * differ from the wire names there; clock, gameOutcome, summary and matchup are nullable, while
 * actions and both teams are declared non-null.
 */
data class LandingResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("season")
    val season: Int,
    @SerializedName("gameType")
    val gameType: Int,
    @SerializedName("gameDate")
    val gameDate: String,
    @SerializedName("venue")
    val venue: String,
    @SerializedName("startTimeUTC")
    val startTimeUTC: String?,
    @SerializedName("easternUTCOffset")
    val easternUTCOffset: String,
    @SerializedName("venueUTCOffset")
    val venueUTCOffset: String,
    @SerializedName("tvBroadcasts")
    val tvBroadcasts: List<TvBroadcastResponse>,
    @SerializedName("gameState")
    val gameState: String,
    @SerializedName("gameScheduleState")
    val gameScheduleState: String,
    @SerializedName("awayTeam")
    val awayTeam: TeamGenericResponse,
    @SerializedName("homeTeam")
    val homeTeam: TeamGenericResponse,
    @SerializedName("actions")
    val actions: ActionsResponse,
    @SerializedName("clock")
    val clock: ClockResponse?,
    @SerializedName("gameOutcome")
    val gameOutcome: GameOutcomeResponse?,
    @SerializedName("summary")
    val summaryResponse: SummaryResponse?,
    @SerializedName("matchup")
    val matchUp: MatchupResponse?
)
