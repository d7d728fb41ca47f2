package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Goals grouped by period; an empty list means no scoring.
 */
data class PeriodScoringResponse(
    @field:JsonKey("period") val period: Int,
    @field:JsonKey("goals") val goals: List<GoalResponse>
)
