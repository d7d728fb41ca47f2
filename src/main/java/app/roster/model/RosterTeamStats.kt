/*
 * Groups one team's forward, defense and goalie stat lists under its team string.
 */
package app.roster.model

data class RosterTeamStats(
    val team: String,
    val forwardStats: List<RosterPlayerStats>,
    val defenseStats: List<RosterPlayerStats>,
    val goalieStats: List<RosterGoalieStats>,
)
