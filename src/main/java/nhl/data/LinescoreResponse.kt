/*
 * Gson model of a linescore: per-period away and home goals, shootout tallies and game totals.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class LinescoreResponse(
    @field:SerializedName("byPeriod") val byPeriod: List<PeriodScoresResponse>,
    @field:SerializedName("shootout") val shootout: ShootoutResponse,
    @field:SerializedName("totals") val totals: ScoreTotalsResponse
)
