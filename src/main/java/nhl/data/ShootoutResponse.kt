package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Shootout tallies per side; every field is a required Int.
 */
data class ShootoutResponse(
    @field:JsonKey("awayDecidingGoal") val awayDecidingGoal: Int,
    @field:JsonKey("awayConversions") val awayConversions: Int,
    @field:JsonKey("awayAttempts") val awayAttempts: Int,
    @field:JsonKey("homeDecidingGoal") val homeDecidingGoal: Int,
    @field:JsonKey("homeConversions") val homeConversions: Int,
    @field:JsonKey("homeAttempts") val homeAttempts: Int
)
