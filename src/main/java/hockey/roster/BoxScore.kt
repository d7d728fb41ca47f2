package hockey.roster

import gamecenter.summary.ShotByPeriod

/**
 * Every section is nullable, so callers must handle a box score with none present.
 */
data class BoxScore(
    val linescore: LineScore?, // Can be nullable
    val gameReports: GameReports?, // Can be nullable
    val playerByGameStats: PlayerByGameStats?, // Can be nullable
    val shotsByPeriod: List<ShotByPeriod>?, // Can be nullable
    val gameInfo: GameInformation? // Can be nullable
)
