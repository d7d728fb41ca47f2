/*
 * Shootout figures for each side, away then home: deciding-goal value, conversions and attempts,
 * all non-null integers.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ShootoutResponse(
    @field:SerializedName("awayDecidingGoal") val awayDecidingGoal: Int,
    @field:SerializedName("awayConversions") val awayConversions: Int,
    @field:SerializedName("awayAttempts") val awayAttempts: Int,
    @field:SerializedName("homeDecidingGoal") val homeDecidingGoal: Int,
    @field:SerializedName("homeConversions") val homeConversions: Int,
    @field:SerializedName("homeAttempts") val homeAttempts: Int
)
