package app.nhl.boxscore

import json.JsonKey

/**
 * Each entry holds one period's goals for each side, keyed by period number.
 */
data class PeriodScoreResponse(
  @JsonKey("period") val period: Int,
  @JsonKey("away") val away: Int,
  @JsonKey("home") val home: Int
)
