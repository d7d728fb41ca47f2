package app.nhl.boxscore

import json.JsonKey

/**
 * Only gameSummary is nullable; every other report key must be present for the mapping to succeed.
 */
data class GameReportsResponse(
  @JsonKey("gameSummary") val gameSummary: String?,
  @JsonKey("eventSummary") val eventSummary: String,
  @JsonKey("seldeZa") val seldeZa: String,
  @JsonKey("faceoffSummary") val faceoffSummary: String,
  @JsonKey("faceoffComparison") val faceoffComparison: String,
  @JsonKey("rosters") val rosters: String,
  @JsonKey("shotSummary") val shotSummary: String,
  @JsonKey("shiftChart") val shiftChart: String,
  @JsonKey("toiAway") val toiAway: String,
  @JsonKey("toiHome") val toiHome: String
)
