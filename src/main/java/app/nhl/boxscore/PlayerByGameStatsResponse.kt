package app.nhl.boxscore

import json.JsonKey

/**
 * Holds per-player statistics for each side; both teams are required.
 */
data class PlayerByGameStatsResponse(
  @JsonKey("awayTeam") val awayTeam: TeamStatsResponse,
  @JsonKey("homeTeam") val homeTeam: TeamStatsResponse
)
