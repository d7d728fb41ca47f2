/*
 * Draws the header band for the goalie saves table: a fixed-height strip of seven labeled cells
 * with a divider beneath it. Each cell's number matches, in order, the numbers in
 * GoalieSavesRowContent, so labels line up over their values. The scrollState argument passes
 * straight through to showRows.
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
internal fun GoalieSavesHeader(scrollState: ScrollState) {
    val colors = LocalAppColors.current
    // The Box and the Divider are emitted as siblings, so the caller's layout decides how they
    // stack.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(colors.surfaceSecondary, RectangleShape),
        contentAlignment = Alignment.CenterStart
    ) {
        // The save column comes before SA and SV, matching the row's saves, shots-against and
        // save-percentage cells in that order.
        showRows(
            listOf(
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_number), 32f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_goalies), 92f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_save), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_sa), 44f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_sv), 56f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_ga), 48f),
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_toi), 72f)
            ),
            scrollState
        )
    }
    Divider(thickness = 1.dp, color = colors.surfaceTertiary)
}
