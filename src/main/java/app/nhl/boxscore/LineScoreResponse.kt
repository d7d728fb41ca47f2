package app.nhl.boxscore

import json.JsonKey

/**
 * shootout and totals are non-null, so both keys must be present even when no shootout was played.
 */
data class LineScoreResponse(
  @JsonKey("byPeriod") val byPeriod: List<PeriodScoreResponse>,
  @JsonKey("shootout") val shootout: ShootoutResponse,
  @JsonKey("totals") val totals: TeamScoreResponse
)
