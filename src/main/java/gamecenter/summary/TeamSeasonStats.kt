/*
 * Pairs the away and home teams' season statistics.
 */
package gamecenter.summary

data class TeamSeasonStats(
        val awayTeam: TeamStats,
        val homeTeam: TeamStats
)
