/*
 * Holds required away and home TeamStats, one per side, neither nullable.
 */
package hockey.roster

data class PlayerByGameStats(
    val awayTeam: TeamStats,
    val homeTeam: TeamStats
)
