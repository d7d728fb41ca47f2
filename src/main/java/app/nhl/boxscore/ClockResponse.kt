package app.nhl.boxscore

import json.JsonKey

/**
 * Both a text and an integer form of the remaining time are carried; nothing here keeps them in
 * agreement.
 */
data class ClockResponse(
  @JsonKey("timeRemaining") val timeRemaining: String,
  @JsonKey("secondsRemaining") val secondsRemaining: Int,
  @JsonKey("running") val running: Boolean,
  @JsonKey("inIntermission") val inIntermission: Boolean,
  @JsonKey("tvTimeout") val tvTimeout: Boolean
)
