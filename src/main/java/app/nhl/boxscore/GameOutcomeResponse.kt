/*
 * Records how a game ended; the JSON key "otPeriods" fills overtimePeriods, which may be null.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class GameOutcomeResponse(
  @SerializedName("lastPeriodType") val lastPeriodType: String,
  @SerializedName("otPeriods") val overtimePeriods: Int?
)
