/*
 * Collects the pre-game comparison data between the two teams.
 */
package gamecenter.summary

/**
 * Only the skater and goalie season stat lists are non-null, though they may be empty; other
 * sections may be null.
 */
data class Matchup(
    val teamLeadersL5: List<TeamLeadersL5>?,
    val goalieComparison: GoalieComparison?,
    val last10Record: Last10Record?,
    val seasonSeries: List<SeasonSeries>?,
    val teamSeasonStats: TeamSeasonStats?,
    val skaterSeasonStat: List<SkaterSeasonStats>,
    val goalieSeasonStats: List<GoalieSeasonStats>,
    val gameInfo: GameInfo?
)
