package nhl.data

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import json.JsonKey

/**
 * Schedule, venue, broadcast, state and team fields are required, so a payload missing any of them
 * fails to map. Only id, startTimeUTC, clock, gameOutcome, summary and matchup may be absent. The
 * "summary" and "matchup" keys bind to properties with different Kotlin names, summaryResponse and
 * matchUp.
 */
data class LandingResponse(
    @JsonKey("id")
    val id: Long?,
    @JsonKey("season")
    val season: Int,
    @JsonKey("gameType")
    val gameType: Int,
    @JsonKey("gameDate")
    val gameDate: String,
    @JsonKey("venue")
    val venue: String,
    @JsonKey("startTimeUTC")
    val startTimeUTC: String?,
    @JsonKey("easternUTCOffset")
    val easternUTCOffset: String,
    @JsonKey("venueUTCOffset")
    val venueUTCOffset: String,
    @JsonKey("tvBroadcasts")
    val tvBroadcasts: List<TvBroadcastResponse>,
    @JsonKey("gameState")
    val gameState: String,
    @JsonKey("gameScheduleState")
    val gameScheduleState: String,
    @JsonKey("awayTeam")
    val awayTeam: TeamGenericResponse,
    @JsonKey("homeTeam")
    val homeTeam: TeamGenericResponse,
    @JsonKey("actions")
    val actions: ActionsResponse,
    @JsonKey("clock")
    val clock: ClockResponse?,
    @JsonKey("gameOutcome")
    val gameOutcome: GameOutcomeResponse?,
    @JsonKey("summary")
    val summaryResponse: SummaryResponse?,
    @JsonKey("matchup")
    val matchUp: MatchupResponse?
)
