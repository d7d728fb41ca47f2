package app.nhl.boxscore

import wl.c_2

/**
 * Goalies use GoalieStatsResponse while forwards and defense share PlayerStatsResponse.
 */
data class TeamStatsResponse(
    @c_2("forwards") val forwards: List<PlayerStatsResponse>,
    @c_2("defense") val defense: List<PlayerStatsResponse>,
    @c_2("goalies") val goalies: List<GoalieStatsResponse>
)
