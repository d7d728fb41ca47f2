/*
 * Pairs a club tri-code and short position with an optional jersey number.
 */
package app.schedule3

data class PlayerPosition(
    val clubTriCode: String,
    val playerJerseyNumber: Int?,
    val shortPosition: String
)
