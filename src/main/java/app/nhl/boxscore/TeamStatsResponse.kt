/*
 * Groups a team's player lines: forwards and defense share PlayerStatsResponse, while goalies use
 * a separate GoalieStatsResponse type.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class TeamStatsResponse(
    @SerializedName("forwards") val forwards: List<PlayerStatsResponse>,
    @SerializedName("defense") val defense: List<PlayerStatsResponse>,
    @SerializedName("goalies") val goalies: List<GoalieStatsResponse>
)
