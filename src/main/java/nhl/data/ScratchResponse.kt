package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * A scratched player; id is kept as a String, unlike PlayerResponse.playerId.
 */
data class ScratchResponse(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("firstName") val firstName: String,
    @field:JsonKey("lastName") val lastName: String
)
