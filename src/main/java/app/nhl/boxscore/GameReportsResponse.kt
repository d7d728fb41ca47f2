/*
 * Holds the game report entries, each a string read from its own JSON key. Only gameSummary is
 * nullable; the others, seldeZa included, are declared non-null, so the response is expected to
 * have every other report key.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class GameReportsResponse(
  @SerializedName("gameSummary") val gameSummary: String?,
  @SerializedName("eventSummary") val eventSummary: String,
  @SerializedName("seldeZa") val seldeZa: String,
  @SerializedName("faceoffSummary") val faceoffSummary: String,
  @SerializedName("faceoffComparison") val faceoffComparison: String,
  @SerializedName("rosters") val rosters: String,
  @SerializedName("shotSummary") val shotSummary: String,
  @SerializedName("shiftChart") val shiftChart: String,
  @SerializedName("toiAway") val toiAway: String,
  @SerializedName("toiHome") val toiHome: String
)
