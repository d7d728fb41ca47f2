/*
 * Both public builders add the same kind of table to a lazy list and differ only in their column
 * list. playerTable hands the players to stickyItems with a PlayerHeader as the sticky header. The
 * header and each row start with the same two fixed cells, number and name, followed by one cell
 * per Column. Header labels and row values come from the same Column objects, so widths and order
 * line up column for column, and both get the caller's ScrollState.
 */
package app.roster

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixvenix.stickyItems
import app.ixvenix.tableCell
import app.roster.model.RosterPlayerStats
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

/**
 * The skaters' tables of the game center's roster module (forwards, then defense), laid out as the
 * goalies' tables are: a sticky header band, then one row a player, the stat columns scrolling
 * sideways with [ScrollState]. Before a game they hold the season's stats, from puck drop the
 * game's.
 */
object SeasonStatsTables {
    /**
     * Uses the eight season columns; with the fixed cells a row is 124 + 364 = 488 dp wide.
     */
    fun buildSeasonStatsTable(
        scope: LazyListScope,
        isDefense: Boolean,
        players: List<RosterPlayerStats>,
        scrollState: ScrollState,
        onPlayerClicked: (Int) -> Unit,
    ) = scope.playerTable(isDefense, players, scrollState, onPlayerClicked, seasonColumns)

    /**
     * Uses the seven game columns, 344 dp in all, so a row is 468 dp wide.
     */
    fun buildPreGameRosterTable(
        scope: LazyListScope,
        isDefense: Boolean,
        players: List<RosterPlayerStats>,
        scrollState: ScrollState,
        onPlayerClicked: (Int) -> Unit,
    ) = scope.playerTable(isDefense, players, scrollState, onPlayerClicked, gameColumns)

    /**
     * label is a string resource id for the header, width is in dp, and value gives one player's
     * text for that column.
     */
    private class Column(val label: Int, val width: Float, val value: (RosterPlayerStats) -> String)

    private val seasonColumns = listOf(
        Column(R.string.game_center_pre_game_roster_label_gp, 44f) { it.gamesPlayed.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_g, 44f) { it.goals.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_a, 44f) { it.assists.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_p, 44f) { it.points.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_plus_minus, 44f) { it.plusMinus.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_pim, 48f) { it.penaltyMins.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_ppg, 48f) { it.powerPlayGoals.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_gwg, 48f) { it.gameWinningGoals.toStringOrDash() },
    )

    /**
     * Time on ice has its own fallback text, "00:00", instead of the conversion the other columns
     * use, and it is the widest column at 72 dp.
     */
    private val gameColumns = listOf(
        Column(R.string.game_center_pre_game_roster_label_g, 44f) { it.goals.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_a, 44f) { it.assists.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_p, 44f) { it.points.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_plus_minus, 44f) { it.plusMinus.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_sog, 48f) { it.shotsOnGoal.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_pim, 48f) { it.penaltyMins.toStringOrDash() },
        Column(R.string.game_center_pre_game_roster_label_toi, 72f) { it.timeOnIce ?: "00:00" },
    )

    /**
     * Each row is a 48 dp clickable box. A player without a playerId ignores the tap, and index is
     * passed on to pick the row's background.
     */
    private fun LazyListScope.playerTable(
        isDefense: Boolean,
        players: List<RosterPlayerStats>,
        scrollState: ScrollState,
        onPlayerClicked: (Int) -> Unit,
        columns: List<Column>,
    ) = stickyItems(
        players,
        header = { PlayerHeader(isDefense, columns, scrollState) },
    ) { index, player ->
        Box(
            modifier = Modifier
                .clickable { player.playerId?.let(onPlayerClicked) }
                .fillMaxWidth()
                .height(48.dp)
                .background(themedSurfaceColor(index), RectangleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            // The two fixed cells come first and must keep the header's widths, 32 and 92 dp, or
            // the columns drift out of line with the header.
            PeriodScoresContent(
                listOf(
                    tableCell(player.playerNumber.toStringOrDash(), 32f),
                    tableCell(player.playerName ?: "-", 92f),
                ) + columns.map { tableCell(it.value(player), it.width) },
                scrollState
            )
        }
    }

    @Composable
    private fun PlayerHeader(isDefense: Boolean, columns: List<Column>, scrollState: ScrollState) {
        // The same header shape serves both tables; only this second label, defense or forwards,
        // tells them apart.
        val label = if (isDefense) R.string.game_center_pre_game_roster_label_defense
        else R.string.game_center_pre_game_roster_label_forwards
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(AppTheme.colors.surfaceSecondary, RectangleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            // Labels are resolved here, in composition, because stringResource is composable; the
            // row cells need no resources.
            val cells: List<Pair<String, Dp>> = listOf(
                tableCell(stringResource(R.string.game_center_pre_game_roster_label_number), 32f),
                tableCell(stringResource(label), 92f),
            ) + columns.map { tableCell(stringResource(it.label), it.width) }
            // Gets the same ScrollState as every row of the table.
            showRows(cells, scrollState)
        }
        Divider(thickness = 1.dp, color = AppTheme.colors.surfaceTertiary)
    }
}
