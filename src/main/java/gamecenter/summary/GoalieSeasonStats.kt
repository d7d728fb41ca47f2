/*
 * Holds one goalie's season totals; every field is nullable, so any stat may be absent, and min is
 * kept as text.
 */
package gamecenter.summary

data class GoalieSeasonStats(
    val playerId: Int?,
    val teamId: Long?,
    val sweaterNumber: Int?,
    val name: String?,
    val gamesPlayed: Int?,
    val wins: Int?,
    val losses: Int?,
    val otLosses: Int?,
    val shotsAgainst: Int?,
    val goalsAgainst: Int?,
    val goalsAgainstAvg: Double?,
    val savePctg: Double?,
    val shutouts: Int?,
    val min: String?,
)
