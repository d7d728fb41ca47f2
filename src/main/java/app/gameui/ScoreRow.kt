/*
 * Lays out one row with the team's logo, a small spacer, the play-type marker and the clock. A
 * FlowRow centers them and wraps them onto further lines when the width runs out. The clock is
 * told whether the play was a goal.
 */
package app.gameui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.PlayType
import app.domain.Team
import app.loading.teamLogo
import app.ixvenix.displayName

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TeamRow(
  team: Team,
  playType: PlayType?,
  iconId: Int? = null,
  time: String,
  period: String
) {
  // A null playType never counts as a goal, so the clock gets false for it.
  val isGoal = playType != null && playType == PlayType.GOAL
  FlowRow(Modifier.padding(8.dp), horizontalArrangement = Arrangement.Center) {
    teamLogo(Modifier.width(32.dp), team, team.displayName())
    Spacer(Modifier.padding(horizontal = 4.dp))
    renderPlayType(playType, iconId, t1.a1_2.d)
    renderClock(time, period, isGoal)
  }
}
