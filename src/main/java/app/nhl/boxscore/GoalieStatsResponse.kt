package app.nhl.boxscore

import json.JsonKey

/**
 * Shot counts and save percentage are kept as strings, not numbers, so any arithmetic must parse
 * them first. Nearly every field is nullable, so a partial goalie line still maps.
 */
data class GoalieStatsResponse(
  @JsonKey("id") val id: Int,
  @JsonKey("sweater") val sweater: Int?,
  @JsonKey("firstName") val firstName: String,
  @JsonKey("lastName") val lastName: String,
  @JsonKey("position") val position: String,
  @JsonKey("evenShots") val evenShots: String?,
  @JsonKey("ppShots") val ppShots: String?,
  @JsonKey("shShots") val shShots: String?,
  @JsonKey("saveShotsAgainst") val saveShotsAgainst: String?,
  @JsonKey("savePctg") val savePctg: String?,
  @JsonKey("evenGA") val evenGA: Int?,
  @JsonKey("ppGA") val ppGA: Int?,
  @JsonKey("shGA") val shGA: Int?,
  @JsonKey("goalsAgainst") val goalsAgainst: Int?,
  @JsonKey("toi") val toi: String?
)
