/*
 * Gives the away and home goals for one period, keyed by period number.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class PeriodScoreResponse(
  @SerializedName("period") val period: Int,
  @SerializedName("away") val away: Int,
  @SerializedName("home") val home: Int
)
