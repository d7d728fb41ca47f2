/*
 * Each variant wraps the model for one kind of content block, and BoxScoreState.Loaded holds an
 * ordered list of them. A when expression that is exhaustive must cover all five variants.
 */
package app.boxscore

import boxscore.BoxScoreTableModel
import app.gamesummary.TeamComparisonUiModel
import app.roster.model.RosterTableModel
import app.ixvenix.StringResource
import kotlin.Pair

sealed interface ContentModule {
    data class BoxScore(val boxScoreTableModel: BoxScoreTableModel): ContentModule
    data class GameReport(val gameReports: List<Pair<StringResource, String>>): ContentModule
    data class ShotByPeriod(val comparison: TeamComparisonUiModel): ContentModule
    data class RosterTable(val rosterTableModel: RosterTableModel) : ContentModule
    /**
     * adPos defaults to 0 when not given.
     */
    data class Advertisement(val adUnitId: String, val adPos: Int = 0) : ContentModule
}
