/*
 * Describes one goalie as Gson parses it from JSON, mapped field by field through @SerializedName.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Identity and picture fields are non-null, while record, gaa, savePctg and shutouts are nullable,
 * so a goalie can come back without stats.
 */
data class GoalieResponse(
    @SerializedName("playerId")
    val playerId: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("sweaterNumber")
    val sweaterNumber: Int,
    @SerializedName("headshot")
    val headshot: String,
    @SerializedName("positionCode")
    val positionCode: String,
    @SerializedName("record")
    val record: String?,
    @SerializedName("gaa")
    val gaa: Double?,
    @SerializedName("savePctg")
    val savePctg: Double?,
    @SerializedName("shutouts")
    val shutouts: Int?
)
