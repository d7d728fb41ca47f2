/*
 * Holds one player's statistics as a data class whose equality and copy cover every field; toi,
 * ppToi, shToi, shift, blockedShots and hits may be null.
 */
package hockey.roster

data class PlayerStats(
    val id: Int,
    val sweater: Int,
    val firstName: String,
    val lastName: String,
    val position: String,
    val goals: Int,
    val assists: Int,
    val points: Int,
    val plusMinus: Int,
    val pim: Int,
    val ppGoals: Int,
    val ppPoints: Int,
    val shGoals: Int,
    val shPoints: Int,
    val sog: Int,
    val faceoffs: String,
    val faceoffPctg: Double,
    val toi: String?,
    val ppToi: String?,
    val shToi: String?,
    val shift: Int?,
    val blockedShots: Int?,
    val hits: Int?
)
