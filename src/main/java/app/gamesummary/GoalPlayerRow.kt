/*
 * Draws one goal entry as a row split into two halves. The left half shows the away team's logo
 * and score, then the home team's, and fades the team that did not score. The right half shows an
 * optional period-time column, then a column with the caller's label above either a shootout
 * marker or the goal's shot descriptors. Each call draws from one GoalPlayerUiModel and keeps no
 * state of its own; colours, typography and strings come from the theme and resources during
 * composition.
 */
package app.gamesummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics2.GameType
import app.goals.model.GoalPlayerUiModel
import app.loading.teamLogo
import androidx.compose.ui.res.stringResource
import app.ixvenix.localizedFullName
import app.ixvenix.resolve
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import java.util.Locale

/**
 * typeLabel is shown exactly as given above the shot text. isTimeVisible can only hide the time
 * column: the column is also hidden whenever timeInPeriod is null. FlowRow requires the
 * experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showGoalPlayerRow(typeLabel: String, goalPlayerUiModel: GoalPlayerUiModel, isTimeVisible: Boolean = true) {
    // These locals are used only in the equality checks that set each side's alpha; the logo and
    // score calls read the model directly.
    val homeTeam = goalPlayerUiModel.homeTeam
    val awayTeam = goalPlayerUiModel.awayTeam

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
    ) {
        // Both halves take weight 1f, so each gets half of the width left after the 10dp side
        // padding. Because they are FlowRows, their children can wrap onto a new line when they do
        // not fit.
        FlowRow(modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp)) {
            // The away side is drawn first. It is fully opaque only when scoringTeam equals the
            // away team. If scoringTeam matches neither team, both sides render at 0.5.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (goalPlayerUiModel.scoringTeam == awayTeam) 1f else 0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                teamLogo(Modifier.size(30.dp), goalPlayerUiModel.awayTeam, goalPlayerUiModel.awayTeam.localizedFullName)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "${goalPlayerUiModel.awayScore}",
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.displaySmall(FontWeight.Bold)
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (goalPlayerUiModel.scoringTeam == homeTeam) 1f else 0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                teamLogo(Modifier.size(30.dp), goalPlayerUiModel.homeTeam, goalPlayerUiModel.homeTeam.localizedFullName)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "${goalPlayerUiModel.homeScore}",
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.displaySmall(FontWeight.Bold)
                )
            }
        }
        FlowRow(modifier = Modifier
            .weight(1f)) {
            // The 16dp end padding below separates this column from the label column, and applies
            // only when the time column is drawn.
            if (isTimeVisible && goalPlayerUiModel.timeInPeriod != null) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.gamecenter_summary_goal_time_label),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodyLarge(FontWeight.Medium)
                    )
                    Text(
                        text = goalPlayerUiModel.timeInPeriod,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.bodyLarge(FontWeight.Medium)
                    )
                }
            }

            Column(
                modifier = Modifier
                    .wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = typeLabel,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodyLarge(FontWeight.Medium)
                )

                // Because && binds tighter than ||, each period test pairs with its own game-type
                // test: type 1 or 2 needs period 5, and ALL_STAR needs period 3. A null gameType
                // makes every branch false through the safe call, so the shot text is shown
                // instead.
                val gameType = goalPlayerUiModel.gameType
                val period = goalPlayerUiModel.period
                // check for shootout difference
                if (gameType?.type == 1 && period == 5
                    || gameType?.type == 2 && period == 5
                    || gameType == GameType.ALL_STAR && period == 3) {

                    Text(
                        text = stringResource(R.string.gamecenter_seldeza_period_shootout).uppercase(Locale.ROOT),
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.bodyLarge(FontWeight.Medium)
                    )
                } else {
                    // The two shot descriptors are joined with ", " only when both resolve to
                    // non-empty text. For example, "Wrist" and "Slot" give "WRIST, SLOT", "Wrist"
                    // and "" give "WRIST", and two empties give an empty line. Uppercasing with
                    // Locale.ROOT keeps the result independent of the device's locale casing
                    // rules.
                    Text(
                        text = StringBuilder().apply {
                            val shotType = goalPlayerUiModel.shotType
                            append(shotType.first.resolve())
                            if (shotType.first.resolve().isNotEmpty() && shotType.second.resolve().isNotEmpty()) {
                                append(", ")
                            }
                            append(shotType.second.resolve())
                        }.toString().uppercase(Locale.ROOT),
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.bodyLarge(FontWeight.Medium)
                    )
                }
            }
        }
    }
}
