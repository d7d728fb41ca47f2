package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * A player entry in a leader list; value holds the stat being ranked.
 */
data class PlayerResponse(
    @field:JsonKey("playerId") val playerId: Int,
    @field:JsonKey("firstName") val firstName: String,
    @field:JsonKey("lastName") val lastName: String,
    @field:JsonKey("sweaterNumber") val sweaterNumber: Int,
    @field:JsonKey("positionCode") val positionCode: String,
    @field:JsonKey("headshot") val headshot: String,
    @field:JsonKey("value") val value: Int
)
