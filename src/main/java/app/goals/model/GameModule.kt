/*
 * Defines the closed set of section types a game screen can hold, each wrapping the data one
 * section needs. Because the interface is sealed, a `when` over GameModule can be exhaustive.
 * LoadState.Loaded carries a list of these.
 */
package app.goals.model

import app.d3.model.D3Collection
import app.gamesummary.TeamComparisonUiModel
import app.ixvenix.StringResource
import boxscore.BoxScoreTableModel
import game.model.Play
import game.model.SeldeZa
import gamecenter.summary.Landing
import gamecenter.summary.SeasonSeries
import gamecenter.summary.ThreeStars as ThreeStarsModel

sealed interface GameModule {

    /**
     * adPos defaults to 0 when the caller leaves it out.
     */
    data class Advertisement(
        val addUnitId: String,
        val adPos: Int = 0
    ) : GameModule

    data class BoxScoreModule(val boxScoreTableModel: BoxScoreTableModel) : GameModule

    data class GameInfo(val landing: Landing) : GameModule

    data class GameRecap(val dtResponse: D3Collection) : GameModule

    data class GameSeries(val games: List<SeasonSeries>) : GameModule

    data class PenaltySummary(val seldeZa: SeldeZa, val penalties: List<Play>) : GameModule

    data class ScoringGoalsByPeriod(
        val title: StringResource,
        val goals: List<SummaryGoalUiModel>
    ) : GameModule

    data class TeamComparison(val teamComparison: TeamComparisonUiModel) : GameModule

    data class ThreeStars(val threeStars: List<@JvmSuppressWildcards ThreeStarsModel>) : GameModule
}
