/*
 * Gathers the per-period goals, shootout data and game totals that make up a game's line score.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class LineScoreResponse(
  @SerializedName("byPeriod") val byPeriod: List<PeriodScoreResponse>,
  @SerializedName("shootout") val shootout: ShootoutResponse,
  @SerializedName("totals") val totals: TeamScoreResponse
)
