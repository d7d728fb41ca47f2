/*
 * Lays out the pre-game team comparison: a header from TeamComparison, then five stat rows in a
 * padded column, built from the pp, pk and faceoff percentages and goals for and against per game
 * played. Each row takes its bar split from leftShare and each side's text from formatValue; the
 * away team's values are drawn on the left, and the bars are coloured from each team's accent
 * colour.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gamesummary.TeamComparison
import app.gamesummary.TeamComparisonUiModel
import app.ixvenix.getColors
import app.theme.LocalAppColors
import com.obdezo.gc1112.free.R
import gamecenter.summary.TeamStats

/**
 * The pre-game team season stats module: the comparison's header (logos, title, season type),
 * then one stat row a category, away on the left and home on the right, each with its bar.
 */
@Composable
fun TeamSeasonStatSection(teamComparison: TeamComparisonUiModel, homeTeam: TeamStats, awayTeam: TeamStats) {
    Column(modifier = Modifier.background(LocalAppColors.current.surfacePrimary, RectangleShape)) {
        TeamComparison(teamComparison)
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Accent colours are packed into ARGB Ints and widened to Long, the type drawStatRow
            // takes for bar colours; they are read once and shared by all rows.
            val awayColor = teamComparison.awayTeam.getColors().accent.toArgb().toLong()
            val homeColor = teamComparison.homeTeam.getColors().accent.toArgb().toLong()
            // Every StatValue lists away before home, matching Side.LHS and Side.RHS. Goals
            // against is the only row built as BadTwoDigits; the three percentages use
            // PercentOneDigit and goals for uses GoodTwoDigits.
            listOf(
                R.string.gamecenter_summary_team_stats_pp to StatValue.PercentOneDigit(awayTeam.ppPctg, homeTeam.ppPctg),
                R.string.gamecenter_summary_team_stats_pk to StatValue.PercentOneDigit(awayTeam.pkPctg, homeTeam.pkPctg),
                R.string.gamecenter_summary_team_stats_fo to StatValue.PercentOneDigit(awayTeam.faceoffWinningPctg, homeTeam.faceoffWinningPctg),
                R.string.gamecenter_summary_team_stats_gf to StatValue.GoodTwoDigits(awayTeam.goalsForPerGamePlayed, homeTeam.goalsForPerGamePlayed),
                R.string.gamecenter_summary_team_stats_ga to StatValue.BadTwoDigits(awayTeam.goalsAgainstPerGamePlayed, homeTeam.goalsAgainstPerGamePlayed),
            ).forEach { (category, stat) ->
                drawStatRow(
                    category = stringResource(category),
                    value = leftShare(stat),
                    awayTeamTitle = formatValue(stat, Side.LHS),
                    homeTeamTitle = formatValue(stat, Side.RHS),
                    awayTeamBgColor = awayColor,
                    homeTeamBgColor = homeColor,
                )
            }
        }
    }
}
