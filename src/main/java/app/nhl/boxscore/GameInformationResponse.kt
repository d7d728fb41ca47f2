/*
 * Lists a game's referees and linesmen by name, with the information for the away and home teams.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class GameInformationResponse(
  @SerializedName("referees") val referees: List<String>,
  @SerializedName("linesmen") val linesmen: List<String>,
  @SerializedName("awayTeam") val awayTeam: TeamInformationResponse,
  @SerializedName("homeTeam") val homeTeam: TeamInformationResponse
)
