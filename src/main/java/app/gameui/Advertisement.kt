/*
 * Pairs an ad unit id string with an integer position and holds no logic.
 */
package app.gameui

data class Advertisement(
    val adUnitId: String,
    val adPos: Int
)
