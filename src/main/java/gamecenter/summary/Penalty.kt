/*
 * Holds one penalty record, in which the player-related fields may be null.
 */
package gamecenter.summary

data class Penalty(
    val timeInPeriod: String,
    val type: String,
    val duration: Int,
    val committedByPlayerId: String?,
    val teamAbbrev: String,
    val drawnBy: String?,
    val servedBy: String?,
    val descKey: String?,
)
