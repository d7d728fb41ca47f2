/*
 * Defines the closed set of content modules a screen can list, and each variant wraps only the
 * data its own section needs. Because the interface is sealed, a `when` over ContentItem can cover
 * every variant without an else branch, and adding a variant makes each such exhaustive `when`
 * fail to compile until it handles the new case.
 */
package app.content2

import app.d3.model.D3Collection
import app.domain.Team
import app.gamesummary.TeamComparisonUiModel
import app.roster.model.RosterTableModel
import gamecenter.summary.Landing
import gamecenter.summary.Last10Record
import gamecenter.summary.SeasonSeries
import gamecenter.summary.TeamLeadersL5
import gamecenter.summary.TeamStats

sealed interface ContentItem {
    data class GameInfo(
        val landing: Landing
    ) : ContentItem

    data class GameSeries(
        val games: List<SeasonSeries>
    ) : ContentItem

    data class TeamSeasonStats(
        val awayTeam: TeamStats,
        val homeTeam: TeamStats,
        val teamComparison: TeamComparisonUiModel
    ) : ContentItem

    /**
     * The payload type is written fully qualified because inside this interface the simple name
     * GoalieComparison resolves to this nested class.
     */
    data class GoalieComparison(
        val teamComparison: TeamComparisonUiModel,
        val goalieComparison: gamecenter.summary.GoalieComparison
    ) : ContentItem

    data class GamePreview(
        val dtContentResponse: D3Collection
    ) : ContentItem

    data class RelatedArticles(
        val dtContent: D3Collection
    ) : ContentItem

    data class PlayersToWatch(
        val teamComparison: TeamComparisonUiModel,
        val teamLeadersL5: List<TeamLeadersL5>
    ) : ContentItem

    data class RosterTable(
        val rosterTableModel: RosterTableModel
    ) : ContentItem

    /**
     * Position defaults to 0 when a caller gives only the ad unit.
     */
    data class Advertisement(
        val adUnit: String,
        val position: Int = 0
    ) : ContentItem

    data class Last10Games(
        val last10Record: Last10Record,
        val awayTeam: Team,
        val homeTeam: Team
    ) : ContentItem
}
