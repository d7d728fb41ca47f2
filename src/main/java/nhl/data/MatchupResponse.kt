package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Matchup data; nullable sections may be absent, while the three list fields must always be
 * present, even if empty.
 */
data class MatchupResponse(
    @field:JsonKey("teamLeadersL5") val teamLeadersL5Response: List<TeamLeadersL5Response>,
    @field:JsonKey("goalieComparison") val goalieComparison: GoalieComparisonResponse?,
    @field:JsonKey("last10Record") val last10RecordResponse: Last10RecordResponse?,
    @field:JsonKey("seasonSeries") val seasonSeriesResponses: List<SeasonSeriesResponse>?,
    @field:JsonKey("teamSeasonStats") val teamSeasonStats: TeamSeasonStatsResponse?,
    @field:JsonKey("skaterSeasonStats") val skaterSeasonStatResponses: List<SkaterSeasonStatsResponse>,
    @field:JsonKey("goalieSeasonStats") val goalieSeasonStatsResponses: List<GoalieSeasonStatsResponse>,
    @field:JsonKey("gameInfo") val gameInfoResponse: GameInfoResponse?
)
