/*
 * Holds a game clock's state and formats its remaining seconds as minutes and seconds.
 */
package app.gamestate2

data class Clock(
    val secondsRemaining: Int,
    val isRunning: Boolean,
    val isInIntermission: Boolean,
    val isTvTimeout: Boolean
) {
    val formattedTime: String
        get() {
            val minutes = secondsRemaining / 60
            val seconds = secondsRemaining % 60
            // For example, 125 seconds gives "2:05".
            return "%d:%02d".format(minutes, seconds)
        }
}
