/*
 * Holds one skater's stat line, with every field nullable and defaulted to null, so an instance
 * can be built from any subset of stats.
 */
package app.roster.model

/**
 * Percentages are Doubles and timeOnIce is a String, stored as given.
 */
data class RosterPlayerStats(
    val playerId: Int? = null,
    val playerNumber: Int? = null,
    val playerName: String? = null,
    val gamesPlayed: Int? = null,

    val goals: Int? = null,
    val assists: Int? = null,
    val points: Int? = null,

    val shotsOnGoal: Int? = null,
    val timeOnIce: String? = null,
    val shifts: Int? = null,

    val plusMinus: Int? = null,
    val penaltyMins: Int? = null,
    val powerPlayGoals: Int? = null,
    val gameWinningGoals: Int? = null,

    val shootingPctg: Double? = null,
    val shots: Int? = null,
    val blockedShots: Int? = null,
    val hits: Int? = null,
    val faceoffPercentage: Double? = null,

    val position: String? = null,
)
