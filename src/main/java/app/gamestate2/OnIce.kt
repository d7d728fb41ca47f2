/*
 * Identifies a player on the ice, with an optional shift duration.
 */
package app.gamestate2

data class OnIce(
    val playerId:      Int,
    val shiftDuration: Int?
)
