/*
 * Draws one data row of the goalie saves table, with seven cells matching GoalieSavesHeader in
 * order and number. A tap sends the goalie's id to onPlayerClick, and themedSurfaceColor picks the
 * background from the index. The scrollState is handed unchanged to PeriodScoresContent.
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
internal fun LazyItemScope.GoalieSavesRowContent(
    index: Int,
    goalie: RosterGoalieStats,
    onPlayerClick: (Int) -> Unit,
    scrollState: ScrollState
) {
    // The click lambda is remembered per goalie and callback, and the tap is ignored when playerId
    // is null.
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
        // Keeps only the count before the slash, so "25/27" shows 25; a value with no slash is
        // parsed whole, and an empty or non-numeric part shows a dash.
        val savesValue = goalie.saveShotsAgainst?.substringBefore("/")?.toIntOrNull()
        // Unlike the record row, the save percentage appears as its plain toString with no
        // rounding, so 0.915 shows "0.915". A null value shows a dash.
        val savePctValue = goalie.savePercentage?.toString() ?: "-"
        // A missing timeOnIce shows "00:00" rather than a dash, while a missing number or name
        // falls back to a dash.
        PeriodScoresContent(
            listOf(
                tableCell(goalie.playerNumber.toStringOrDash(), 32f),
                tableCell(goalie.playerName ?: "-", 92f),
                tableCell(savesValue.toStringOrDash(), 44f),
                tableCell(goalie.shotsAgainst.toStringOrDash(), 44f),
                tableCell(savePctValue, 56f),
                tableCell(goalie.goalsAgainst.toStringOrDash(), 48f),
                tableCell(goalie.timeOnIce ?: "00:00", 72f)
            ),
            scrollState
        )
    }
}
