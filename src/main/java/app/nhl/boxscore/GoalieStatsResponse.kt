/*
 * Carries one goalie's line for a game as Gson reads it. Only id, names and position are non-null.
 * Shot splits, save figures and time on ice are nullable strings, while sweater and the
 * goals-against splits are nullable Ints.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class GoalieStatsResponse(
  @SerializedName("id") val id: Int,
  @SerializedName("sweater") val sweater: Int?,
  @SerializedName("firstName") val firstName: String,
  @SerializedName("lastName") val lastName: String,
  @SerializedName("position") val position: String,
  @SerializedName("evenShots") val evenShots: String?,
  @SerializedName("ppShots") val ppShots: String?,
  @SerializedName("shShots") val shShots: String?,
  @SerializedName("saveShotsAgainst") val saveShotsAgainst: String?,
  @SerializedName("savePctg") val savePctg: String?,
  @SerializedName("evenGA") val evenGA: Int?,
  @SerializedName("ppGA") val ppGA: Int?,
  @SerializedName("shGA") val shGA: Int?,
  @SerializedName("goalsAgainst") val goalsAgainst: Int?,
  @SerializedName("toi") val toi: String?
)
