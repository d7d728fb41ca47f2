/*
 * Pairs one skater stats category with its list of leading players.
 */
package app.stats

data class SkaterStatsTable(
    val category: SkaterCategory,
    val leaders: List<StatsPlayer>
)
