package app.gameevents

import api.response.TeamGenericResponse
import com.google.gson.annotations.SerializedName

/**
 * Modèle générique de la réponse play-by-play.
 */
data class SeldeZaResponse(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("season")
    val season: Long?,

    @SerializedName("gameType")
    val gameType: Int,

    @SerializedName("gameDate")
    val gameDate: String?,

    @SerializedName("venue")
    val venue: String?,

    @SerializedName("startTimeUTC")
    val startTimeUtc: String?,

    @SerializedName("easternUTCOffset")
    val easternUtcOffset: String?,

    @SerializedName("venueUTCOffset")
    val venueUtcOffset: String?,

    @SerializedName("tvBroadcasts")
    val tvBroadcasts: List<TvBroadcastResponse>?,

    @SerializedName("gameState")
    val gameState: String?,

    @SerializedName("gameScheduleState")
    val gameScheduleState: String?,

    @SerializedName("awayTeam")
    val awayTeam: TeamGenericResponse?,

    @SerializedName("homeTeam")
    val homeTeam: TeamGenericResponse?,

    @SerializedName("actions")
    val actions: ActionsResponse?,

    @SerializedName("period")
    val period: Int?,

    @SerializedName("clock")
    val clock: ClockResponse?,

    @SerializedName("rosterSpots")
    val rosterSpots: List<RosterSpotResponse>?,

    @SerializedName("displayPeriod")
    val displayPeriod: Int?,

    @SerializedName("plays")
    val plays: List<PlayResponse>?,

    @SerializedName("gameOutcome")
    val gameOutcome: GameOutcomeResponse?
)
