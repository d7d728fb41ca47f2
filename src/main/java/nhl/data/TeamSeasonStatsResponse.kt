/*
 * Wraps one TeamStatsResponse for each side; Gson leaves a side null when its key is absent.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonStatsResponse(
    @SerializedName("awayTeam") val awayTeam: TeamStatsResponse?,
    @SerializedName("homeTeam") val homeTeam: TeamStatsResponse?
)
