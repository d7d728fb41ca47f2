/*
 * Two composables map one ScoreboardUiModel onto shared layouts: a compact TeamScoreHeader and a
 * fuller ScoreCard. Both turn nullable integer scores into strings. The body also resolves the
 * dynamic values and passes the broadcasters section and situation alert, which the header leaves
 * out.
 */
package scoreboard.ui

import androidx.compose.runtime.Composable
import app.gamesummary.ScoreCard
import app.gamesummary.TeamScoreHeader
import app.scoreboard.ScoreboardUiModel
import app.ixvenix.resolve

@Composable
fun ScoreboardHeader(scoreboardUiModel: ScoreboardUiModel) {
    // Scores are converted here. For example, awayScore 3 becomes "3", and a null score becomes ""
    // rather than "null".
    TeamScoreHeader(
        awayTeam = scoreboardUiModel.awayTeam,
        awayScore = scoreboardUiModel.awayScore?.toString() ?: "",
        homeTeam = scoreboardUiModel.homeTeam,
        homeScore = scoreboardUiModel.homeScore?.toString() ?: "",
        middleSection = scoreboardUiModel.middleSection,
        topSection = scoreboardUiModel.topSection
    )
}

@Composable
fun ScoreboardBody(scoreboardUiModel: ScoreboardUiModel) {
    // Dynamic values (e.g. shots on goal) stay null when absent rather than resolving to a default; scores get the same
    // blank-for-null rule as the header.
    ScoreCard(
        awayTeam = scoreboardUiModel.awayTeam,
        awayDynamicValue = scoreboardUiModel.awayDynamicValue?.resolve(),
        awayScore = scoreboardUiModel.awayScore?.toString() ?: "",
        homeTeam = scoreboardUiModel.homeTeam,
        homeDynamicValue = scoreboardUiModel.homeDynamicValue?.resolve(),
        homeScore = scoreboardUiModel.homeScore?.toString() ?: "",
        topSection = scoreboardUiModel.topSection,
        middleSection = scoreboardUiModel.middleSection,
        broadcastersSection = scoreboardUiModel.broadcastersSection,
        situationAlert = scoreboardUiModel.situationAlert
    )
}
