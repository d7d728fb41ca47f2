/*
 * Holds one goal as Gson reads it from JSON, with each property bound to its JSON key through
 * @SerializedName; the scorer, running score, shot details, assists and video links arrive
 * together in one object.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Only goalModifier and assists are declared non-null; every other property is nullable and reads
 * as null when its key is missing.
 */
data class GoalResponse(
    @SerializedName("situationCode")
    val situationCode: String?,
    @SerializedName("strength")
    val strength: String?,
    @SerializedName("playerId")
    val playerId: Int?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("teamAbbrev")
    val teamAbbrev: String?,
    @SerializedName("mugshot")
    val mugshot: String?,
    @SerializedName("goalsToDate")
    val goalsToDate: Int?,
    @SerializedName("awayScore")
    val awayScore: Int?,
    @SerializedName("homeScore")
    val homeScore: Int?,
    @SerializedName("leadingTeamAbbrev")
    val leadingTeamAbbrev: String?,
    @SerializedName("timeInPeriod")
    val timeInPeriod: String?,
    @SerializedName("shotType")
    val shotType: String?,
    @SerializedName("goalModifier")
    val goalModifier: String,
    @SerializedName("assists")
    val assists: List<AssistResponse>,
    @SerializedName("videoClip")
    val videoClip: String?,
    @SerializedName("videoClipFr")
    val videoClipFr: String?
)
