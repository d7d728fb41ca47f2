/*
 * Power-play team abbreviation and time remaining, given as display text and in seconds.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ScoreboardPowerPlayResponse(
    @SerializedName("teamAbbrev") val teamAbbrev: String,
    @SerializedName("timeRemaining") val timeRemaining: String,
    @SerializedName("secondsRemaining") val secondsRemaining: Int
)
