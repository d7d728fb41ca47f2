/*
 * Holds the skater leader tables, each pairing a category with its players.
 */
package app.stats

data class SkaterStatsResponse(
    val tables: List<SkaterStatsTable>
)
