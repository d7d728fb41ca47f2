/*
 * Holds one goal decoded by Gson: its scorer, period and time, the running score, video links, and
 * a nested list of assisting players.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Most keys are nullable, but firstName, lastName and goalModifier are typed non-null. Gson does
 * not enforce that, so an absent key still yields null.
 */
data class GoalResponse(
    @SerializedName("period") val period: Int?,
    @SerializedName("timeInPeriod") val timeInPeriod: String?,
    @SerializedName("playerId") val playerId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("mugshot") val mugshot: String?,
    @SerializedName("teamAbbrev") val teamAbbrev: String?,
    @SerializedName("goalsToDate") val goalsToDate: Int?,
    @SerializedName("awayScore") val awayScore: Int?,
    @SerializedName("homeScore") val homeScore: Int?,
    @SerializedName("videoClip") val videoClip: String?,
    @SerializedName("videoClipFr") val videoClipFr: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("goalModifier") val goalModifier: String,
    @SerializedName("assists") val assists: List<AssistingPlayerResponse>?,
    @SerializedName("strength") val strength: String?,
) {
    /**
     * Each assist entry holds an Int player id, names and an assistsToDate count. The assists list
     * itself is null when its key is absent.
     */
    data class AssistingPlayerResponse(
        @SerializedName("playerId") val playerId: Int,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("assistsToDate") val assistsToDate: Int,
    )
}
