package app.ui.goaliecomparison

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.gamesummary.showGoalMugshot
import app.gamesummary.showGoalPlayerRow
import app.goals.model.SummaryGoalUiModel
import app.navigation3.PlayerRoute.PlayerInfo
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

/**
 * The summary tab's scoring module for one period: its title, then each goal with the scorer's
 * mugshot (a tap opens the player) and the goal's row (teams and score after it, time and shot).
 * [navHostController] and [isOngoingGame] are handed over by the summary screen; the goals' rows
 * need neither.
 */
@Composable
fun GameState(
    navHostController: NavHostController,
    title: String,
    goals: List<SummaryGoalUiModel>,
    isOngoingGame: Boolean,
    onAction: (PlayerInfo) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfacePrimary)
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.displayLarge(FontWeight.SemiBold)
        )
        goals.forEach { goal ->
            Spacer(Modifier.height(12.dp))
            showGoalMugshot(
                onMugshotClicked = { onAction(PlayerInfo(goal.firstName, goal.lastName, goal.playerId.toLong())) },
                goalUiModel = goal.goalPlayerUiModel,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            Spacer(Modifier.height(8.dp))
            showGoalPlayerRow(stringResource(R.string.gamecenter_summary_goal_type_label), goal.goalPlayerUiModel)
        }
    }
}
