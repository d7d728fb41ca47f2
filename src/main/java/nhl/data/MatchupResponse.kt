/*
 * Gson model of a matchup payload bundling team leaders, goalie comparison, last-10 record, season
 * series, team and player season stats and game info. Several Kotlin property names add a Response
 * suffix, so the JSON keys come only from the SerializedName annotations, and the three list
 * fields are the only non-null ones.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class MatchupResponse(
    @field:SerializedName("teamLeadersL5") val teamLeadersL5Response: List<TeamLeadersL5Response>,
    @field:SerializedName("goalieComparison") val goalieComparison: GoalieComparisonResponse?,
    @field:SerializedName("last10Record") val last10RecordResponse: Last10RecordResponse?,
    @field:SerializedName("seasonSeries") val seasonSeriesResponses: List<SeasonSeriesResponse>?,
    @field:SerializedName("teamSeasonStats") val teamSeasonStats: TeamSeasonStatsResponse?,
    @field:SerializedName("skaterSeasonStats") val skaterSeasonStatResponses: List<SkaterSeasonStatsResponse>,
    @field:SerializedName("goalieSeasonStats") val goalieSeasonStatsResponses: List<GoalieSeasonStatsResponse>,
    @field:SerializedName("gameInfo") val gameInfoResponse: GameInfoResponse?
)
