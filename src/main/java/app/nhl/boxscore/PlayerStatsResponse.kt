/*
 * Maps one skater's box-score line from JSON through Gson, with each property bound to the key in
 * its SerializedName annotation. Counts are integers and faceoff percentage is a Double, while
 * faceoffs and the time-on-ice values stay unparsed strings.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

/**
 * The last seven properties are nullable, so readers must handle null there; Gson fills fields
 * reflectively, so a missing key can leave even a non-null property null.
 */
data class PlayerStatsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("sweater") val sweater: Int,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("position") val position: String,
    @SerializedName("goals") val goals: Int,
    @SerializedName("assists") val assists: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("plusMinus") val plusMinus: Int,
    @SerializedName("pim") val pim: Int,
    @SerializedName("ppGoals") val ppGoals: Int,
    @SerializedName("ppPoints") val ppPoints: Int,
    @SerializedName("shGoals") val shGoals: Int,
    @SerializedName("shPoints") val shPoints: Int,
    @SerializedName("sog") val sog: Int,
    @SerializedName("faceoffs") val faceoffs: String,
    @SerializedName("faceoffPctg") val faceoffPctg: Double,
    @SerializedName("toi") val toi: String?,
    @SerializedName("ppToi") val ppToi: String?,
    @SerializedName("shToi") val shToi: String?,
    @SerializedName("saveShotsAgainst") val saveShotsAgainst: String?,
    @SerializedName("blockedShots") val blockedShots: Int?,
    @SerializedName("hits") val hits: Int?,
    @SerializedName("shifts") val shifts: Int?
)
