/*
 * Holds one goalie's stat line for roster tables; every field is nullable, so a missing stat stays
 * null rather than zero.
 */
package app.roster.model

data class RosterGoalieStats(
    val playerId: Int?,
    val playerNumber: Int?,
    val playerName: String?,
    val shotsAgainst: Int?,
    val savePercentage: Double?,
    val wins: Int? = null,
    val losses: Int? = null,
    val otLosses: Int? = null,
    val goalsAgainst: Int?,
    val savePctg: Double? = null,
    val saveShotsAgainst: String? = null,
    val timeOnIce: String? = null,
    val gamesPlayed: Int? = null,
)
