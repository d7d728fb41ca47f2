/*
 * Draws a padded horizontal row for a game clock: a pill holding the upper-cased period, then the
 * clock text beside it. The isTimeBold flag picks one of two font weights and one of two text
 * colors for that clock text.
 */
package app.gameui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import app.loading.GameCardView
import androidx.compose.ui.Alignment
import app.ixvenix.plainString
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import app.ui.interaction.Text

object ClockLabel {


  @Composable
  fun renderClock(clock: String, period: String, isTimeBold: Boolean = false) {

    // One flag drives both the weight and the color, so they always change together: true gives
    // weight y with textPrimary, false gives weight v with textTertiary.
    val clockTextFont = AppTheme.typography.bodyLarge(
      if (isTimeBold) FontWeight.y else FontWeight.v
    )
    val clockColor =
      if (isTimeBold) AppTheme.colors.textPrimary else AppTheme.colors.textTertiary

    val clockPeriod = period.uppercase()
    Row (
      modifier = Modifier.padding(horizontal = 8.dp)
    ) {
      GameCardView.renderPillText(
        clockPeriod.plainString(),
        bgColor = AppTheme.colors.pillBackground,
        textColor = AppTheme.colors.textPrimary
      )
      // An empty clock string leaves out the text entirely, so period "q1" with clock "" shows
      // only the "Q1" pill.
      if (clock.isNotEmpty()) {
        Text(
          clock,
          color = clockColor,
          style = clockTextFont,
          maxLines = 1,
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = 8.dp)
        )
      }
    }
  }

}
