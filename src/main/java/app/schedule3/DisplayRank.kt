/*
 * Holds a rank number and a tie flag, both nullable.
 */
package app.schedule3

data class DisplayRank(
    val isTied: Boolean?,
    val rank: Int?
)
