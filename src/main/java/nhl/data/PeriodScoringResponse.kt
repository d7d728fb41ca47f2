/*
 * Lists the goals scored in one period, tagged with its number.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class PeriodScoringResponse(
    @field:SerializedName("period") val period: Int,
    @field:SerializedName("goals") val goals: List<GoalResponse>
)
