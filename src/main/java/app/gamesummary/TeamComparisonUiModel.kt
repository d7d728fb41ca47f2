/*
 * Holds what TeamComparison draws: both teams, the header texts and the category rows in display
 * order.
 */
package app.gamesummary

import app.domain.Team
import app.ixvenix.StringResource

data class TeamComparisonUiModel(
    val awayTeam: Team,
    val homeTeam: Team,
    val title: StringResource,
    val subTitle: StringResource?,
    val categories: List<TeamComparisonCategoryUiModel>,
)
