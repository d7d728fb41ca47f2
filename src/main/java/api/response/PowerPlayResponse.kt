/*
 * Holds the power-play team and time left, both as a string and as Int seconds. Nothing here keeps
 * the two in step.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class PowerPlayResponse(@SerializedName("teamAbbrev") val teamAbbrev: String,
                             @SerializedName("timeRemaining") val timeRemaining: String,
                             @SerializedName("secondsRemaining") val secondsRemaining: Int)
