/*
 * Holds one integer per side, away and home, as read by Gson.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class TeamScoreResponse(
    @SerializedName("away") val away: Int,
    @SerializedName("home") val home: Int
)
