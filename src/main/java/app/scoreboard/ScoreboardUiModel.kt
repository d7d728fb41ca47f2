/*
 * Carries every value a scoreboard renders: both teams with optional scores, the game phase in
 * middleSection, optional series, broadcaster and alert sections, and streaming data.
 */
package app.scoreboard

import androidx.compose.ui.graphics.Color
import app.domain.Team
import app.gamestate2.Action
import streaming.StreamingByCountry
import app.ixvenix.SeriesStatusModels
import app.ixvenix.StringResource

data class ScoreboardUiModel(
    val awayTeam: Team,
    val awayScore: Int? = null,
    val awayDynamicValue: StringResource?,
    val homeTeam: Team,
    val homeScore: Int? = null,
    val gameType: Int,
    val actions: Action?,
    val homeDynamicValue: StringResource?,
    val color: Color? = null,
    val period: StringResource? = null,
    val time: StringResource? = null,
    val centeredTitle: StringResource,
    val centeredSubtitle: StringResource? = null,
    val broadcastersSection: BroadcastersSection? = null,
    val middleSection: GameStatus,
    val topSection: SeriesStatusModels?,
    val situationAlert: ScoreboardSituationAlert? = null,
    val streamingByCountry: StreamingByCountry
) {
}
