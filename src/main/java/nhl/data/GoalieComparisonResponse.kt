/*
 * Pairs the away side's goalies with the home side's, each as a list.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class GoalieComparisonResponse(
    @SerializedName("awayTeam")
    val awayTeam: List<GoalieResponse>,
    @SerializedName("homeTeam")
    val homeTeam: List<GoalieResponse>
)
