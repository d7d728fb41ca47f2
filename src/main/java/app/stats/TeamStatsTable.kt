/*
 * Pairs one team stats category with its list of leading teams.
 */
package app.stats

data class TeamStatsTable(
    val category: PercentageKeys,
    val leaders: List<StatsTeam>
)
