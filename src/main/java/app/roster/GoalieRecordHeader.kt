/*
 * Draws the header band for the goalie record table: a fixed-height strip of nine labeled cells,
 * with a thin divider after it. The labels come from string resources. Each tableCell number
 * matches, position by position, the numbers in GoalieRecordRowContent, so each header sits over
 * its data column. The scrollState argument is handed through untouched to showRows.
 */
package app.roster

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ixvenix.tableCell
import app.theme.LocalAppColors
import androidx.compose.material.Divider
import com.obdezo.gc1112.free.R

@Composable
internal fun GoalieRecordHeader(scrollState: ScrollState) {
    // Read from the composition local, so the band and the divider both take their colors from the
    // current theme.
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(colors.surfaceSecondary, RectangleShape),
        contentAlignment = Alignment.CenterStart
    ) {
        // Keep these nine cells in the same sequence and with the same numbers as the row's cells,
        // or labels will sit over the wrong values.
        showRows(
            listOf(
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_number), 32f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_goalies), 92f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_gp), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_w), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_l), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_ot), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_ga), 48f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_sa), 56f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_sv), 44f)
            ),
            scrollState
        )
    }
    Divider(thickness = 1.dp, color = colors.surfaceTertiary)
}
