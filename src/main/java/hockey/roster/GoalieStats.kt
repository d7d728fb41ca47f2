/*
 * Only id, names and position are required; shot, save-percentage and toi figures are strings,
 * while goals-against counts are nullable Ints.
 */
package hockey.roster

data class GoalieStats(
    val id: Int,
    val sweater:Int?,
    val firstName:String,
    val lastName:String,
    val position:String,
    val evenShots:String?,
    val ppShots:String?,
    val shShots:String?,
    val saveShotsAgainst:String?,
    val savePctg:String?,
    val evenGA:Int?,
    val ppGA:Int?,
    val shGA:Int?,
    val goalsAgainst:Int?,
    val toi:String?
)
