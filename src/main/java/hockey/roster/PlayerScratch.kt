/*
 * Identifies a player by numeric id plus first and last name, all required.
 */
package hockey.roster

data class PlayerScratch(
    val id: Int,
    val firstName:String,
    val lastName:String
)
