package app.nhl.boxscore

import wl.c_2

/**
 * Only toi, ppToi, shToi, saveShotsAgainst, blockedShots, hits and shifts are nullable, so a row
 * can omit them; the other fields are non-null. faceoffs is held as a String and faceoffPctg as a
 * Double, so each keeps its own format.
 */
data class PlayerStatsResponse(
    @c_2("id") val id: Int,
    @c_2("sweater") val sweater: Int,
    @c_2("firstName") val firstName: String,
    @c_2("lastName") val lastName: String,
    @c_2("position") val position: String,
    @c_2("goals") val goals: Int,
    @c_2("assists") val assists: Int,
    @c_2("points") val points: Int,
    @c_2("plusMinus") val plusMinus: Int,
    @c_2("pim") val pim: Int,
    @c_2("ppGoals") val ppGoals: Int,
    @c_2("ppPoints") val ppPoints: Int,
    @c_2("shGoals") val shGoals: Int,
    @c_2("shPoints") val shPoints: Int,
    @c_2("sog") val sog: Int,
    @c_2("faceoffs") val faceoffs: String,
    @c_2("faceoffPctg") val faceoffPctg: Double,
    @c_2("toi") val toi: String?,
    @c_2("ppToi") val ppToi: String?,
    @c_2("shToi") val shToi: String?,
    @c_2("saveShotsAgainst") val saveShotsAgainst: String?,
    @c_2("blockedShots") val blockedShots: Int?,
    @c_2("hits") val hits: Int?,
    @c_2("shifts") val shifts: Int?
)
