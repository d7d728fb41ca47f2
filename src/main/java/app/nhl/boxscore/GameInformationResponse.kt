package app.nhl.boxscore

import json.JsonKey

/**
 * The officials lists are required, but an empty array still maps.
 */
data class GameInformationResponse(
  @JsonKey("referees") val referees: List<String>,
  @JsonKey("linesmen") val linesmen: List<String>,
  @JsonKey("awayTeam") val awayTeam: TeamInformationResponse,
  @JsonKey("homeTeam") val homeTeam: TeamInformationResponse
)
