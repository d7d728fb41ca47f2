/*
 * Gives a power play's team and remaining time, as text and seconds.
 */
package app.gamestate2

data class PowerPlay(
    val teamAbbrev:       String,
    val timeRemaining:    String,
    val secondsRemaining: Int
)
