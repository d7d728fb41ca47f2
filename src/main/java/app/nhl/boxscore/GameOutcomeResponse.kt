package app.nhl.boxscore

import json.JsonKey

/**
 * The JSON key "otPeriods" maps to overtimePeriods; it is nullable, so an absent count stays null
 * rather than zero.
 */
data class GameOutcomeResponse(
  @JsonKey("lastPeriodType") val lastPeriodType: String,
  @JsonKey("otPeriods") val overtimePeriods: Int?
)
