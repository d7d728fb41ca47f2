/*
 * Groups two lists of officials' names with one TeamInfoResponse for the away team and one for the
 * home team.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class GameInfoResponse(
    @SerializedName("referees") val referees: List<String>,
    @SerializedName("linesmen") val linesmen: List<String>,
    @SerializedName("awayTeam") val awayTeam: TeamInfoResponse,
    @SerializedName("homeTeam") val homeTeam: TeamInfoResponse
)
