package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Linescore for one game; shootout and totals are required, byPeriod may be empty.
 */
data class LinescoreResponse(
    @field:JsonKey("byPeriod") val byPeriod: List<PeriodScoresResponse>,
    @field:JsonKey("shootout") val shootout: ShootoutResponse,
    @field:JsonKey("totals") val totals: ScoreTotalsResponse
)
