/*
 * Holds a player's id, name, sweater number, headshot and an integer value, with the position code
 * kept as a StringResource.
 */
package gamecenter.summary

import app.ixvenix.StringResource

data class Player(
    val playerId: Long,
    val firstName: String,
    val lastName: String,
    val sweaterNumber: Int,
    val positionCode: StringResource,
    val headshot: String,
    val value: Int
)
