/*
 * Builds a team roster screen from two parts: a title with two team tabs (away at index 0, home at
 * index 1), and a LazyListScope extension that adds the chosen team's forward, defense and goalie
 * tables to a lazy list. The tab composable keeps its own saved selection and reports each tap
 * through onSelected. PlayerLists uses the same 0/1 order, so a caller can pass the reported index
 * straight in. The game state decides between season-stats tables and roster tables with goalie
 * saves. Skater tables share one horizontal scroll state and goalie rows use another.
 */
package app.roster

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gamestate2.GameState
import app.roster.model.RosterTableModel
import app.ixvenix.stickyItems
import app.theme.AppTheme
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme.colors
import app.theme.AppTheme.typography
import com.obdezo.gc1112.free.R

/**
 * TeamRosterTabs: Renders a header title and one tab per team.
 * It relies on the app's theme colors and the RosterTeamsModel for team names.
 * The selected tab index survives recreation via rememberSaveable.
 */

@Composable
fun TeamRosterTabs(rosterTeamsModel: RosterTableModel, onSelected: (index: Int) -> Unit) {
    // Starts at 0, so the away team is shown first; the value is only changed by taps, so it
    // always stays within the two tab positions used by the indicator below.
    var tabIndex by rememberSaveable { mutableStateOf(0) }

    Box(modifier = Modifier
        .background(colors.surfacePrimary)
        .fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 4.dp)
                .fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.game_center_pre_game_header_title),
                color = colors.textPrimary,
                style = typography.displayLarge(FontWeight.SemiBold)
            )
        }
    }
    // The order here sets the index mapping: away becomes 0 and home becomes 1, matching the when
    // in PlayerLists, so swapping these would show one team's name over the other's stats.
    val tabs = listOf(
        rosterTeamsModel.away.team,
        rosterTeamsModel.home.team
    )
    TabRow(
        selectedTabIndex = tabIndex,
        containerColor = colors.surfacePrimary,
        indicator = { tabPositions ->               // Line under the currently selected tab.
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                color = AppTheme.LocalAppColors.current.utilityPrimary
            )
        },
    ) {                                              // Iterates over the list of tabs
        // Each tap calls onSelected before updating the local index, and re-tapping the selected
        // tab still calls onSelected with the same index.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = tabIndex == index,
                onClick = {
                    onSelected(index)
                    tabIndex = index
                },
                text = {
                    Text(
                        text = title,
                        color = if (tabIndex == index) AppTheme.LocalAppColors.current.utilityPrimary else AppTheme.LocalAppColors.current.textTertiary
                    )
                }
            )
        }
    }
    Spacer(modifier = Modifier           // Creates a vertical gap below the tabs.
        .fillMaxWidth()
        .height(12.dp)
        .background(colors.surfacePrimary))
}

/**
 * Adds items to the enclosing lazy list rather than drawing directly; the call order fixes item
 * order as forwards, then defense, then goalies with their header.
 */
fun LazyListScope.PlayerLists(
    gameStateResponse: GameState,
    index: Int,
    rosterTeams: RosterTableModel,
    scrollState: ScrollState,
    scrollStateGoalie: ScrollState,
    onPlayerClicked: ((line: Int) -> Unit),
) {
    // Any index other than 0 or 1 gives null, and both let blocks then add no items at all.
    val teamStats = when (index) {
        0 -> rosterTeams.away
        1 -> rosterTeams.home
        else -> null           // No team for other indices
    }
    when (gameStateResponse) {
        // Only FUTURE and PREGAME show season stats; every other game state falls to the else
        // branch.
        GameState.FUTURE, GameState.PREGAME -> {
            // Forward and defense tables differ only in the boolean flag and the list passed; both
            // use scrollState, so their rows scroll sideways together.
            teamStats?.let { stats ->
                SeasonStatsTables.buildSeasonStatsTable(
                    this,
                    false,
                    stats.forwardStats,
                    scrollState = scrollState,
                    onPlayerClicked
                )
                // In the goalie row lambda below, index is the lambda's own parameter and shadows
                // this function's team index.
                SeasonStatsTables.buildSeasonStatsTable(
                    this,
                    true,
                    stats.defenseStats,
                    scrollState = scrollState,
                    onPlayerClicked
                )
                // Goalie: Stats and Stat Description are linked to the same scrolling state.
                stickyItems(
                    stats.goalieStats,
                    { GoalieRecordHeader(scrollState = scrollStateGoalie) },
                    { index, goalie -> GoalieRecordRowContent(index, goalie, onPlayerClicked, scrollStateGoalie) }
                )
            }
        }

        else -> {
            // Same layout as above, but built with buildPreGameRosterTable for skaters, with still
            // one shared scrollState.
            teamStats?.let { stats ->
                SeasonStatsTables.buildPreGameRosterTable(
                    this,
                    false,
                    stats.forwardStats,
                    scrollState = scrollState,
                    onPlayerClicked
                )
                // The goalie section that follows uses the saves header and rows, scrolled by
                // scrollStateGoalie rather than the skater state.
                SeasonStatsTables.buildPreGameRosterTable(
                    this,
                    true,
                    stats.defenseStats,
                    scrollState = scrollState,
                    onPlayerClicked
                )
                // Goalie: Stats and Stat Description are linked to the same scrolling state.
                stickyItems(
                    stats.goalieStats,
                    { GoalieSavesHeader(scrollState = scrollStateGoalie) },
                    { index, goalie -> GoalieSavesRowContent(index, goalie, onPlayerClicked, scrollState = scrollStateGoalie) }
                )
            }
        }
    }
}
