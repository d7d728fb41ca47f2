/*
 * Holds the team leader tables, each pairing a category with its teams.
 */
package app.stats

data class TeamStatsResponse(
    val tables: List<TeamStatsTable>
)
