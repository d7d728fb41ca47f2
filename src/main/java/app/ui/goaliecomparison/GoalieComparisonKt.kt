/*
 * Renders a head-to-head goalie panel for a game summary in Compose. The one composable draws the
 * team comparison header, sorts each team's goalies with its own comparator, pairs them by rank,
 * and renders at most two pairs. Each pair gets two clickable circular headshots that report a
 * PlayerInfo through the callback, a short-name row, a number-and-position row, and up to four
 * stat rows. Each stat row wraps both goalies' values in one StatValue, which feeds both side
 * labels and the row value, and uses both teams' accent colors. A row is skipped when a goalie
 * lacks that stat: a null value for record and GAA, and a zero for save percentage and shutouts.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gamesummary.TeamComparison
import app.gamesummary.TeamComparisonUiModel
import app.ui.modifier.withShape
import components.Headshot
import app.navigation3.PlayerRoute.PlayerInfo
import androidx.compose.ui.graphics.toArgb
import app.ixvenix.getColors
import coil.compose.rememberAsyncImagePainter
import app.theme.LocalAppColors
import com.obdezo.gc1112.free.R
import gamecenter.summary.AwayGoalieRecordComparator
import gamecenter.summary.GoalieComparison
import gamecenter.summary.H2HGoalie
import gamecenter.summary.HomeGoalieRecordComparator

/**
 * The caller's modifier styles the outer column, teamComparison supplies the header and both
 * teams' colors, and onMugshotClicked receives the player chosen by a headshot tap.
 */
@Composable
fun GoalieComparison(
    modifier: Modifier = Modifier,
    teamComparison: TeamComparisonUiModel,
    goalieComparison: GoalieComparison,
    onMugshotClicked: (PlayerInfo) -> Unit,
) {
    // The panel background comes from the theme's composition local, so it follows whichever color
    // set is provided higher in the tree.
    val colors = LocalAppColors.current
    val awayTeam = teamComparison.awayTeam
    val homeTeam = teamComparison.homeTeam

    Column(
        modifier = modifier.background(
            colors.surfacePrimary,
            shape = RectangleShape,
        )
    ) {
        // The header is drawn once, above all goalie pairs and outside the 12dp horizontal padding
        // that applies only to the goalie rows.
        TeamComparison(teamComparison)
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Each list is sorted before zipping, so goalies pair by rank within their own team;
            // zip stops at the shorter list and take caps the result. For example, 3 away goalies
            // and 1 home goalie give one pair, and an empty list on either side leaves only the
            // header.
            goalieComparison.awayTeam
                .sortedWith(AwayGoalieRecordComparator<H2HGoalie>())
                .zip(goalieComparison.homeTeam.sortedWith(HomeGoalieRecordComparator<H2HGoalie>()))
                .map { (awayGoalie, homeGoalie) -> awayGoalie to homeGoalie }
                .take(2)
                .forEach { (awayGoalie, homeGoalie) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // A tap on the away headshot sends the goalie's first and last name and
                        // the id widened to Long, and the away team's accent color is passed to
                        // Headshot.
                        Headshot(
                            Modifier.withShape(CircleShape)
                                .size(64.dp)
                                .clickable { onMugshotClicked(PlayerInfo(awayGoalie.firstName, awayGoalie.lastName, awayGoalie.id.toLong())) },
                            awayTeam.getColors().accent,
                        ) {
                            // Coil loads the headshot model asynchronously and shows the bundled
                            // placeholder until it arrives. Crop fills the 64dp circle, and the
                            // null description keeps the image out of accessibility announcements.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = awayGoalie.headshot,
                                    placeholder = painterResource(R.drawable.headshot_placeholder)
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }
                        // This mirrors the away headshot for the home goalie, using the home
                        // accent color; SpaceBetween pushes it to the row's right edge.
                        Headshot(
                            Modifier.withShape(CircleShape)
                                .size(64.dp)
                                .clickable { onMugshotClicked(PlayerInfo(homeGoalie.firstName, homeGoalie.lastName, homeGoalie.id.toLong())) },
                            homeTeam.getColors().accent,
                        ) {
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = homeGoalie.headshot,
                                    placeholder = painterResource(R.drawable.headshot_placeholder)
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                    // An 8dp gap separates the headshots from the name row.
                    Spacer(modifier = Modifier.size(8.dp))
                    // Each name is shortened to a first initial plus the last name, so "Ann" and
                    // "Lee" become "A. Lee"; an empty first name yields ". Lee".
                    drawLeaderRow(
                        "${awayGoalie.firstName.take(1)}. ${awayGoalie.lastName}",
                        "${homeGoalie.firstName.take(1)}. ${homeGoalie.lastName}",
                    )
                    // Sweater numbers are converted to text; the arguments run away number, away
                    // position, home number, home position.
                    showLeaderComparison(
                        awayGoalie.sweaterNumber.toString(),
                        awayGoalie.positionCode,
                        homeGoalie.sweaterNumber.toString(),
                        homeGoalie.positionCode,
                    )

                    // Each stat row is shown only when both goalies have a value for it.
                    val awayRecord = awayGoalie.record
                    val homeRecord = homeGoalie.record
                    if (awayRecord != null && homeRecord != null) {
                        // The same StatValue is passed to formatValue for both labels (Side.LHS
                        // for away, Side.RHS for home) and to leftShare for the row value, so the
                        // labels and the value come from one pair of numbers.
                        val record = StatValue.Record(awayRecord, homeRecord)
                        drawStatRow(
                            category = stringResource(R.string.gamecenter_summary_goalie_comparison_category_record),
                            awayTeamTitle = formatValue(record, Side.LHS),
                            homeTeamTitle = formatValue(record, Side.RHS),
                            awayTeamBgColor = awayTeam.getColors().accent.toArgb().toLong(),
                            homeTeamBgColor = homeTeam.getColors().accent.toArgb().toLong(),
                            value = leftShare(record),
                        )
                    }

                    val awayGaa = awayGoalie.gaa
                    val homeGaa = homeGoalie.gaa
                    // GAA, like record, is dropped only on null, so a goalie whose average is 0.0
                    // still gets the row.
                    val goalsAgainstAverage = if (awayGaa != null && homeGaa != null) {
                        StatValue.BadTwoDigits(awayGaa, homeGaa)
                    } else {
                        null
                    }
                    if (goalsAgainstAverage != null) {
                        drawStatRow(
                            category = stringResource(R.string.gamecenter_summary_goalie_comparison_category_gaa),
                            value = leftShare(goalsAgainstAverage),
                            awayTeamTitle = formatValue(goalsAgainstAverage, Side.LHS),
                            homeTeamTitle = formatValue(goalsAgainstAverage, Side.RHS),
                            awayTeamBgColor = awayTeam.getColors().accent.toArgb().toLong(),
                            homeTeamBgColor = homeTeam.getColors().accent.toArgb().toLong(),
                        )
                    }

                    val awaySavePercentage = awayGoalie.savePctg
                    val homeSavePercentage = homeGoalie.savePctg
                    // Save percentage is gated on an exact 0.0 instead of null: if either side is
                    // 0.0, the row is hidden even though both values exist.
                    val savePercentage = if (awaySavePercentage != 0.0 && homeSavePercentage != 0.0) {
                        StatValue.PercentThreeDigits(awaySavePercentage, homeSavePercentage)
                    } else {
                        null
                    }
                    if (savePercentage != null) {
                        drawStatRow(
                            category = stringResource(R.string.gamecenter_summary_goalie_comparison_category_sv_percentage),
                            awayTeamTitle = formatValue(savePercentage, Side.LHS),
                            homeTeamTitle = formatValue(savePercentage, Side.RHS),
                            awayTeamBgColor = awayTeam.getColors().accent.toArgb().toLong(),
                            homeTeamBgColor = homeTeam.getColors().accent.toArgb().toLong(),
                            value = leftShare(savePercentage),
                        )
                    }

                    val awayShutouts = awayGoalie.shutouts
                    val homeShutouts = homeGoalie.shutouts
                    // Shutouts are also gated on zero, so goalies with 2 and 0 shutouts show no
                    // row; the counts are widened to Double for StatValue.Simple.
                    val shutouts = if (awayShutouts != 0 && homeShutouts != 0) {
                        StatValue.Simple(awayShutouts.toDouble(), homeShutouts.toDouble())
                    } else {
                        null
                    }
                    if (shutouts != null) {
                        drawStatRow(
                            category = stringResource(R.string.gamecenter_summary_goalie_comparison_category_so),
                            awayTeamTitle = formatValue(shutouts, Side.LHS),
                            homeTeamTitle = formatValue(shutouts, Side.RHS),
                            awayTeamBgColor = awayTeam.getColors().accent.toArgb().toLong(),
                            homeTeamBgColor = homeTeam.getColors().accent.toArgb().toLong(),
                            value = leftShare(shutouts),
                        )
                    }
                    // A 12dp gap closes each pair's block so that the next pair starts apart from
                    // it.
                    Spacer(modifier = Modifier.size(12.dp))
                }
        }
    }
}
