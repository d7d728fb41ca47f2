/*
 * Holds the goalie leader tables, each pairing a category with its players.
 */
package app.stats

data class GoalieStatsResponse(
    val tables: List<GoalieStatsTable>
)
