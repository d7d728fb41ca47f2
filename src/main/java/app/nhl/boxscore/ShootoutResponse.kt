/*
 * Holds shootout totals as Gson reads them: deciding goal, conversions and attempts, each given
 * separately for the away and home sides.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class ShootoutResponse(
    @SerializedName("awayDecidingGoal") val awayDecidingGoal: Int,
    @SerializedName("awayConversions") val awayConversions: Int,
    @SerializedName("awayAttempts") val awayAttempts: Int,
    @SerializedName("homeDecidingGoal") val homeDecidingGoal: Int,
    @SerializedName("homeConversions") val homeConversions: Int,
    @SerializedName("homeAttempts") val homeAttempts: Int
)
