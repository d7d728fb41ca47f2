/*
 * Pairs a team's head coach name with its list of scratched players.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class TeamInformationResponse(
    @SerializedName("headCoach") val headCoach: String,
    @SerializedName("scratches") val scratches: List<PlayerScratchResponse>
)
