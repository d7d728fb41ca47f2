/*
 * Draws one tappable row of the radio sheet's game list. Both team logos sit side by side, away
 * team first, followed by the matchup title, all vertically centred inside a fixed-height rounded
 * card.
 */
package app.audio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.gamestate2.Game
import app.ixvenix.matchupTitle
import app.loading.teamLogo
import app.theme.AppTheme.LocalAppColors
import app.theme.AppTheme.LocalAppTypography
import app.util2.toDomainTeam

/**
 * One game of the radio sheet's list: both logos and the matchup; a tap hands the game on.
 */
@Composable
fun GameCard(
  game: Game,
  onClick: (Game) -> Unit,
) {
  // The clip comes before the background and clickable, so both the fill and the tap ripple follow
  // the 8dp rounded corners.
  Box(
    modifier =
      Modifier
        .height(64.dp)
        .clip(shape = RoundedCornerShape(8.dp))
        .background(LocalAppColors.current.surfaceTertiary)
        .clickable(onClick = { onClick(game) })
        .fillMaxWidth(),
    contentAlignment = Alignment.CenterStart,
  ) {
    // The row sits centre-start inside the Box, so its content starts at the left edge of the
    // card.
    Row(verticalAlignment = Alignment.CenterVertically) {
      Spacer(modifier = Modifier.width(16.dp))
      // The away team is drawn before the home team; each team is converted to the domain team
      // that teamLogo takes.
      teamLogo(modifier = Modifier.size(32.dp), team = game.awayTeam.toDomainTeam())
      Spacer(modifier = Modifier.width(8.dp))
      teamLogo(modifier = Modifier.size(32.dp), team = game.homeTeam.toDomainTeam())
      Spacer(modifier = Modifier.width(8.dp))
      // The title uses the secondary text colour at semibold weight.
      Text(
        text = game.matchupTitle(),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
      )
    }
  }
}
