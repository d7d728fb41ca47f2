/*
 * Gson model of a player: numeric id, first and last name, sweater number, position code, headshot
 * string and a single integer value.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class PlayerResponse(
    @field:SerializedName("playerId") val playerId: Int,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("sweaterNumber") val sweaterNumber: Int,
    @field:SerializedName("positionCode") val positionCode: String,
    @field:SerializedName("headshot") val headshot: String,
    @field:SerializedName("value") val value: Int
)
