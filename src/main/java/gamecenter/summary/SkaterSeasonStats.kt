/*
 * Holds one skater's season totals and rates. Every field is nullable, so a missing statistic
 * stays null rather than zero.
 */
package gamecenter.summary

/**
 * Counts are Ints, while average points and both percentages are Doubles; teamId alone is a Long.
 */
data class SkaterSeasonStats(
    val playerId: Int?,
    val teamId: Long?,
    val sweaterNumber: Int?,
    val name: String?,
    val position: String?,
    val gamesPlayed: Int?,
    val goals: Int?,
    val assists: Int?,
    val points: Int?,
    val plusMinus: Int?,
    val penaltyMins: Int?,
    val avgPoints: Double?,
    val gameWinningGoals: Int?,
    val shots: Int?,
    val ppg: Int?,
    val sog: Int?,
    val hits: Int?,
    val blk: Int?,
    val shootingPctg: Double?,
    val faceoffWinningPctg: Double?
)
