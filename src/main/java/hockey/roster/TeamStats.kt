/*
 * Splits a team's statistics into forwards, defense and goalies, where goalies use GoalieStats.
 */
package hockey.roster

data class TeamStats(
    val forwards: List<PlayerStats>,
    val defense: List<PlayerStats>,
    val goalies: List<GoalieStats>
)
