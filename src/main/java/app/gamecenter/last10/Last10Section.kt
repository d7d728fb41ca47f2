/*
 * Renders a game-center card comparing two teams' recent form. The card has a header row with the
 * away logo on the left, the home logo on the right and centered titles between them. Below it
 * sits a row with each team's name and streak. showLast10 lays out the card and calls
 * showTeamStreak twice, away first and then home with end alignment, reading colors and typography
 * from composition locals.
 */
package app.gamecenter.last10

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.Team
import app.gamestate2.TeamGeneric
import app.loading.teamLogo
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import gamecenter.summary.Last10Record

@Composable
fun showLast10(last10Record: Last10Record, homeTeam: Team, awayTeam: Team) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .background(colors.surfacePrimary)
            .fillMaxWidth()
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            teamLogo(Modifier.size(40.dp), awayTeam)

            // This spacer and the one after the titles both have weight 1f, so they split the
            // leftover width evenly and keep the title column centered between the logos whatever
            // its width.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
            ) {
                Text(
                    stringResource(R.string.gamecenter_last_10_games),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )

                Text(
                    stringResource(R.string.gamecenter_last_10_regular_season),
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            teamLogo(Modifier.size(40.dp), homeTeam)

        }
        val pd = 16.dp
        Row(modifier = Modifier
            .padding(
                start = pd,
                top = pd-4.dp,
                end = pd,
                bottom = pd
            )) {

            showTeamStreak(last10Record.awayTeam)

            Spacer(modifier = Modifier.weight(1f))

            // End alignment right-aligns the home team's text so it mirrors the away column.
            showTeamStreak(last10Record.homeTeam, alignment = Alignment.End)

        }
    }
}


@Composable
fun showTeamStreak(team: TeamGeneric?, alignment: Alignment.Horizontal = Alignment.Start) {
    val colors = LocalAppColors.current
    Column(horizontalAlignment = alignment) {
        Text(
            team?.name ?: "", color = colors.textPrimary,
            style = LocalAppTypography.current.displaySmall(FontWeight.Bold)
        )

        val streakText = stringResource(R.string.gamecenter_last_10_streak)
        // Built only when both team and streakType are non-null, for example a streakType of W and
        // a streak of 3 give the label followed by ": W3".
        val streak =
            team?.streakType?.let {
                streakText + ": " + it + team.streak.toString()
            }

        // Without a streak type the second line is left out entirely.
        if (streak != null) {
            Text(
                streak,
                color = colors.textSecondary,
                fontSize = 14.sp
            )
        }
    }
}
