/*
 * Holds one roster entry from the play-by-play JSON, with each property bound by Gson to its
 * matching key.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key the payload omits stays null.
 */
data class RosterSpotResponse(
    @SerializedName("teamId")
    val teamId: Long?,

    @SerializedName("playerId")
    val playerId: Long?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("sweaterNumber")
    val sweaterNumber: String?,

    @SerializedName("positionCode")
    val positionCode: String?,

    @SerializedName("headshot")
    val headshot: String?
)
