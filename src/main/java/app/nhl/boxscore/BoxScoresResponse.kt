package app.nhl.boxscore

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import json.JsonKey

/**
 * Maps one game's JSON; only startTimeUTC may be null, so a game without a start time still parses
 * while every other key must be present.
 */
data class BoxScoresResponse(

  @JsonKey("id") val id: Int,
  @JsonKey("season") val season: Int,
  @JsonKey("gameType") val gameType: Int,
  @JsonKey("gameDate") val gameDate: String,
  @JsonKey("venue") val venue: String,
  @JsonKey("startTimeUTC") val startTimeUTC: String?,
  @JsonKey("easternUTCOffset") val easternUTCOffset: String,
  @JsonKey("venueUTCOffset") val venueUTCOffset: String,
  @JsonKey("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>,
  @JsonKey("gameState") val gameState: String,
  @JsonKey("gameScheduleState") val gameScheduleState: String,
  @JsonKey("awayTeam") val awayTeam: TeamGenericResponse,
  @JsonKey("homeTeam") val homeTeam: TeamGenericResponse,
  @JsonKey("actions") val actions: ActionsResponse,
  @JsonKey("clock") val clock: ClockResponse,
  @JsonKey("gameOutcome") val gameOutcome: GameOutcomeResponse,
  @JsonKey("boxscore") val boxScore: Boxscore
)
