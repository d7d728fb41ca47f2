/*
 * Records an assisting player's id, name and assist total to date.
 */
package gamecenter.summary

data class Assist(
    val playerId: Int,
    val firstName: String,
    val lastName: String,
    val assistsToDate: Int
)
