/*
 * Draws one data row of the goalie record table for a RosterGoalieStats entry. Its nine cells
 * follow the order and numbers of GoalieRecordHeader. Tapping the row reports the goalie's id
 * through onPlayerClick, and themedSurfaceColor picks the background from the row index. The
 * scrollState is handed on unchanged to PeriodScoresContent.
 */
package app.roster

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.roster.model.RosterGoalieStats
import app.ixvenix.tableCell

@Composable
internal fun LazyItemScope.GoalieRecordRowContent(
    index: Int,
    goalie: RosterGoalieStats,
    onPlayerClick: (Int) -> Unit,
    scrollState: ScrollState
) {
    // The click lambda is remembered against goalie and onPlayerClick, so it is rebuilt only when
    // one of them changes. A null playerId makes the tap do nothing; otherwise the id is converted
    // with toInt before being passed on.
    Box(
        modifier = Modifier
            .clickable(
                onClick = remember(goalie, onPlayerClick) {
                    { goalie.playerId?.let { onPlayerClick(it.toInt()) } }
                }
            )
            .fillMaxWidth()
            .height(48.dp)
            .background(themedSurfaceColor(index), RectangleShape),
        contentAlignment = Alignment.CenterStart
    ) {
        val savePctText = goalie.savePercentage?.let {
            // Formats to three decimals, then drops a leading zero: 0.915 becomes "0.915" and then
            // ".915", while 1.0 stays "1.000". The separator follows the default locale.
            String.format("%.3f", it).removePrefix("0")
        } ?: "-"
        PeriodScoresContent(
            listOf(
                tableCell(goalie.playerNumber?.toString() ?: "", 32f),
                tableCell(goalie.playerName ?: "-", 92f),
                tableCell(goalie.gamesPlayed.toStringOrDash(), 44f),
                tableCell(goalie.wins.toStringOrDash(), 44f),
                tableCell(goalie.losses.toStringOrDash(), 44f),
                tableCell(goalie.otLosses.toStringOrDash(), 44f),
                tableCell(goalie.goalsAgainst.toStringOrDash(), 48f),
                tableCell(goalie.shotsAgainst.toStringOrDash(), 56f),
                tableCell(savePctText, 44f)
            ),
            scrollState
        )
    }
}
