/*
 * Carries the game clock state: remaining time as text and as seconds, plus flags for running,
 * intermission and TV timeout.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class ClockResponse(
  @SerializedName("timeRemaining") val timeRemaining: String,
  @SerializedName("secondsRemaining") val secondsRemaining: Int,
  @SerializedName("running") val running: Boolean,
  @SerializedName("inIntermission") val inIntermission: Boolean,
  @SerializedName("tvTimeout") val tvTimeout: Boolean
)
