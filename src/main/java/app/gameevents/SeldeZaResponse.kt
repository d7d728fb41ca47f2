package app.gameevents

import api.response.TeamGenericResponse
import wl.c_2

/**
 * Modèle générique de la réponse play-by-play.
 */
data class SeldeZaResponse(
    @c_2("id")
    val id: Long?,

    @c_2("season")
    val season: Long?,

    @c_2("gameType")
    val gameType: Int,

    @c_2("gameDate")
    val gameDate: String?,

    @c_2("venue")
    val venue: String?,

    @c_2("startTimeUTC")
    val startTimeUtc: String?,

    @c_2("easternUTCOffset")
    val easternUtcOffset: String?,

    @c_2("venueUTCOffset")
    val venueUtcOffset: String?,

    @c_2("tvBroadcasts")
    val tvBroadcasts: List<TvBroadcastResponse>?,

    @c_2("gameState")
    val gameState: String?,

    @c_2("gameScheduleState")
    val gameScheduleState: String?,

    @c_2("awayTeam")
    val awayTeam: TeamGenericResponse?,

    @c_2("homeTeam")
    val homeTeam: TeamGenericResponse?,

    @c_2("actions")
    val actions: ActionsResponse?,

    @c_2("period")
    val period: Int?,

    @c_2("clock")
    val clock: ClockResponse?,

    @c_2("rosterSpots")
    val rosterSpots: List<RosterSpotResponse>?,

    @c_2("displayPeriod")
    val displayPeriod: Int?,

    @c_2("plays")
    val plays: List<PlayResponse>?,

    @c_2("gameOutcome")
    val gameOutcome: GameOutcomeResponse?
)
