/*
 * Draws a game header row with the away logo on the left, the home logo on the right, and other
 * content between them. That middle content is either a schedule-status label or the two scores
 * around a status pill. The choice depends only on topSection: when it is a ScheduleStatus, the
 * scores and middleSection are never drawn. Any other value, including null, falls through to the
 * score layout, where the type of middleSection picks which pill appears.
 */
package app.gamesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.domain.Team
import app.loading.clockStateColors
import app.loading.pillText
import app.loading.teamLogo
import app.gamestate2.GameScheduleState
import app.scoreboard.GameStatus
import app.scoreboard.ScheduleStatus
import app.ixvenix.SeriesStatusModels
import app.ixvenix.localizedFullName
import app.theme.getColors
import app.theme.getTypography
import app.theme.limitFontScale
import com.obdezo.gc1112.free.R

/**
 * Both scores default to empty strings, so an omitted score still takes its place in the row as
 * blank text.
 */
@Composable
fun TeamScoreHeader(
  awayTeam: Team,
  awayScore: String = "",
  homeTeam: Team,
  homeScore: String = "",
  middleSection: GameStatus,
  topSection: SeriesStatusModels?,
) {
  // Colors and typography are read once here and reused by every branch below.
  val colors = getColors()
  val typography = getTypography()
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(colors.background)
      .padding(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      teamLogo(
        modifier = Modifier.size(40.dp),
        team = awayTeam,
        contentDescription = awayTeam.localizedFullName
      )
      Spacer(modifier = Modifier.width(6.dp))
      // This branches on the type of topSection, not middleSection, so a ScheduleStatus hides the
      // scores even when middleSection is a LiveGame.
      when(topSection) {
        is ScheduleStatus -> {
          // Each listed state yields a text and color pair. Every other schedule state yields
          // (null, null), which leaves only the two logos and their 6dp spacers in the row.
          val (statusText, color)= when(topSection.scheduleState) {
            GameScheduleState.SUSPENDED -> Pair(
              stringResource(R.string.gamecenter_schedule_suspended),
              colors.utilityAccent)
            GameScheduleState.POSTPONED -> Pair(
              stringResource(R.string.gamecenter_schedule_postponed),
              colors.utilityCritical)
            GameScheduleState.CANCELLED -> Pair(
              stringResource(R.string.gamecenter_schedule_cancelled),
              colors.utilityCritical)
            else -> Pair(null, null)
          }
          if (statusText != null && color != null) {
            // weight(1f) comes from the enclosing Row scope and lets the label fill the width left
            // over after the logos and spacers.
            showIconLabel(
              label = statusText,
              tint = color,
              modifier = Modifier.weight(1f)
            )
          }
        }
        else -> {
          // Away team score
          Text(
            text = awayScore,
            style = typography.headlineLarge(FontWeight.Bold).limitFontScale(),
            color = colors.textPrimary
          )
          Spacer(modifier = Modifier.width(8.dp))

          // Game status
           when (middleSection) {
            is GameStatus.LiveGame -> {
                // The pair returned by clockStateColors is destructured with the first item used
                // as the pill background and the second as the text color.
                val (pill, textColor) = middleSection.clockState.clockStateColors()
                pillText(
                    text = middleSection.period,
                    textColor = textColor,
                    backgroundColor = pill
                )
              }

            is GameStatus.PostGame -> {
              // Post-game and pre-game pills swap the usual roles, using textPrimary as the
              // background and textSecondary for the text.
              pillText(
                text = middleSection.outcome,
                textColor = colors.textSecondary,
                backgroundColor = colors.textPrimary
              )
            }

            is GameStatus.PreGame -> {
              pillText(
                text = middleSection.time,
                textColor = colors.textSecondary,
                backgroundColor = colors.textPrimary
              )
            }
            else ->{}
          }
          // Both 8dp spacers are drawn even when middleSection matches no branch, which leaves a
          // 16dp gap between the two scores.
          Spacer(modifier = Modifier.width(8.dp))

          // Home team score
          Text(
            text = homeScore,
            style = typography.headlineLarge(FontWeight.Bold).limitFontScale(),
            color = colors.textPrimary

          )
        }
      }
      // This spacer matches the 6dp one after the away logo, so the middle content sits between
      // equal gaps.
      Spacer(modifier = Modifier.width(6.dp))
      teamLogo(
        modifier = Modifier.size(40.dp),
        team = homeTeam,
        contentDescription = homeTeam.localizedFullName
      )
    }
  }
}
