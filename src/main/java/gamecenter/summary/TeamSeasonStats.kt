package gamecenter.summary

/**
 * Holds one stats block per side, with both sides required.
 */
internal data class TeamSeasonStats(
        val awayTeam: TeamStats,
        val homeTeam: TeamStats
)
