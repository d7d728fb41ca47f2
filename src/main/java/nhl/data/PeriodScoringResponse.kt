package nhl.data

import json.JsonKey

/**
 * Goals grouped by period; an empty list means no scoring.
 */
data class PeriodScoringResponse(
    @field:JsonKey("period") val period: Int,
    @field:JsonKey("goals") val goals: List<GoalResponse>
)
