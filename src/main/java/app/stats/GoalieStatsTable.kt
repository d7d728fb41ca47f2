/*
 * Pairs one goalie stats category with its list of leading players.
 */
package app.stats

data class GoalieStatsTable(
    val category: GoalieCategory,
    val leaders: List<StatsPlayer>
)
