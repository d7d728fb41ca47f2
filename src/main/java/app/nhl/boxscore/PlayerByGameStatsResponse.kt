/*
 * Splits player game statistics into away and home team sets.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class PlayerByGameStatsResponse(
  @SerializedName("awayTeam") val awayTeam: TeamStatsResponse,
  @SerializedName("homeTeam") val homeTeam: TeamStatsResponse
)
