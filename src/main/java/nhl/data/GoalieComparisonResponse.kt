package nhl.data

import json.JsonKey

/**
 * Goalie lists per side; either may be empty, and neither may be null.
 */
data class GoalieComparisonResponse(
    @JsonKey("awayTeam")
    val awayTeam: List<GoalieResponse>,
    @JsonKey("homeTeam")
    val homeTeam: List<GoalieResponse>
)
