/*
 * Renders a game's center screen as a tab row titled summary, box score and play by play, with the
 * chosen tab's content below it. The selected index lives in saveable state. The TabRow callback
 * sets it, and the when block uses it to pick the content.
 */
package app.gamecenter3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gamecenter2.renderBoxScore
import app.gamestate.GameMode
import app.ui.goaliecomparison.SummaryScreen
import app.gameui.renderGameplay
import app.ui.tabs.TabRow
import com.obdezo.gc1112.free.R

@Composable
fun GameCenterTabs(
    gameId: Int,
    mode: GameMode,
) {
    // Starts at 0, the summary tab, and rememberSaveable keeps the choice across recreation.
    var selectedTab by rememberSaveable { mutableStateOf(0) }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val tabsTitlesList =
            listOf(
                stringResource(id = R.string.game_center_summary_tab_title),
                stringResource(id = R.string.game_center_box_score_tab_title),
                stringResource(id = R.string.game_center_play_by_play_tab_title),
            )
        TabRow(tabsTitlesList) {
            selectedTab = it
        }

        // The index order must match the titles list, and any other index shows no content.
        when (selectedTab) {
            0 -> SummaryScreen(gameId = gameId)
            1 -> renderBoxScore(gameId.toLong())
            2 -> renderGameplay(gameId, mode)
        }
    }
}
