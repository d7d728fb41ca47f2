/*
 * Renders a team-leaders section that compares the away and home leader of each statistical
 * category. showTeamLeaders draws the team comparison header once. For each TeamLeadersL5 entry it
 * then draws a matchup row from showPlayerMatchup, a colour bar split by the away share of the two
 * values, a row of abbreviated names and a row of sweater numbers and positions. Tapping either
 * headshot passes a PlayerRoute.PlayerInfo to the caller's onMugshotClicked. The composables keep
 * no state of their own, and team colours come from each Team's getColors.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.domain.Team
import app.gamesummary.TeamComparison
import app.gamesummary.TeamComparisonUiModel
import app.loading.ColorBar
import components.Headshot
import app.navigation3.PlayerRoute
import androidx.compose.ui.graphics.toArgb
import coil.compose.rememberAsyncImagePainter
import app.ixvenix.getColors
import app.ixvenix.resolve
import app.theme.AppTheme
import app.theme.getColors
import app.theme.getTypography
import com.obdezo.gc1112.free.R
import gamecenter.summary.Player
import gamecenter.summary.TeamLeadersL5

/**
 * Lays out one category as an overlay: the away headshot sits at the Box's default top-start
 * corner, the home headshot is aligned top-end, and the Row of values and category label is
 * centred between them.
 */
@Composable
fun showPlayerMatchup(
    awayTeam: Team,
    awayLeader: Player,
    category: String,
    homeTeam: Team,
    homeLeader: Player,
    onMugshotClicked: (PlayerRoute.PlayerInfo) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Headshot(
            modifier = Modifier
                .height(64.dp)
                .clip(CircleShape)
                .clickable {
                    // Builds the navigation target from first name, last name and player id, in
                    // that order, so the tapped leader's profile can be opened by the caller.
                    onMugshotClicked(
                        PlayerRoute.PlayerInfo(
                            awayLeader.firstName,
                            awayLeader.lastName,
                            awayLeader.playerId
                        )
                    )
                },
            background = awayTeam.getColors().primary
        ) {
            // Shows the placeholder drawable until the remote headshot loads, and Crop fills the
            // circular clip without letterboxing.
            Image(
                painter = rememberAsyncImagePainter(
                    model = awayLeader.headshot,
                    placeholder = painterResource(id = R.drawable.headshot_placeholder)
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .align(alignment = Alignment.Center)
        ) {
            Text(
                text = awayLeader.value.toString(),
                style = getTypography().displaySmall(FontWeight.Bold),
                color = getColors().textPrimary
            )

            // Only the first character is uppercased and the rest is left as is, so "goals"
            // becomes "Goals"; an empty category stays empty.
            val formattedCategory = category.replaceFirstChar { it.uppercase() }

            // The 48dp horizontal padding keeps the two large leader values apart on either side
            // of the label.
            Text(
                text = formattedCategory,
                style = getTypography().bodyMedium(FontWeight.Medium),
                color = getColors().textSecondary,
                modifier = Modifier.padding(horizontal = 48.dp)
            )

            Text(
                text = homeLeader.value.toString(),
                style = getTypography().displaySmall(FontWeight.Bold),
                color = getColors().textPrimary
            )
        }

        Headshot(
            modifier = Modifier
                .height(64.dp)
                .clip(CircleShape)
                .align(alignment = Alignment.TopEnd)
                .clickable {
                    onMugshotClicked(
                        PlayerRoute.PlayerInfo(
                            homeLeader.firstName,
                            homeLeader.lastName,
                            homeLeader.playerId
                        )
                    )
                },
            background = homeTeam.getColors().primary
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = homeLeader.headshot,
                    placeholder = painterResource(id = R.drawable.headshot_placeholder)
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Draws the whole leaders card; teamComparison supplies both teams for colours and the header, and
 * teamLeadersL5List supplies one entry per category, drawn in list order.
 */
@Composable
fun showTeamLeaders(
    modifier: Modifier = Modifier,
    teamComparison: TeamComparisonUiModel,
    teamLeadersL5List: List<TeamLeadersL5>,
    onMugshotClicked: (PlayerRoute.PlayerInfo) -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = AppTheme.LocalAppColors.current.surfacePrimary,
                shape = RectangleShape
            )
            .padding(bottom = 20.dp)
    ) {
        // The team comparison header is drawn once, above every category; with an empty list it is
        // the only content besides the padding.
        TeamComparison(teamComparison)

        Column(
            modifier = Modifier.padding(horizontal = 12.dp)
        ) {
            teamLeadersL5List.forEach {
                // Converting the away value before dividing keeps the quotient fractional, so an
                // away value of 3 and a home value of 1 give 3 / 4 = 0.75.
                val percent =
                    it.awayLeader.value.toFloat() / (it.awayLeader.value + it.homeLeader.value)
                // A zero away share, or no value on either side (0 / 0 gives NaN), is shown as an
                // even split
                val awayPercent = if (percent == 0F || percent.isNaN()) 0.5F else percent
                // The category's service name ("goals", ...), capitalised where it is shown.
                val category: (String) = it.category.value

                showPlayerMatchup(
                    teamComparison.awayTeam, it.awayLeader,
                    category,
                    teamComparison.homeTeam, it.homeLeader,
                    onMugshotClicked
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Colours are looked up for each entry, and the same primary colours feed both the
                // headshot backgrounds and the bar.
                val awayColors = teamComparison.awayTeam.getColors()
                val homeColors = teamComparison.homeTeam.getColors()

                // The bar receives the away share as its value, with the away colour on the left
                // and the home colour on the right, matching the away-left, home-right layout
                // above.
                ColorBar(
                    value = awayPercent,
                    leftDisplayColor = awayColors.primary.toArgb().toLong(),
                    rightDisplayColor = homeColors.primary.toArgb().toLong(),
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Each name is formatted from the first letter of the first name plus the last
                // name through the same string resource, away first and home second.
                drawLeaderRow(
                    stringResource(
                        R.string.gamecenter_summary_players_to_watch_player_name,
                        it.awayLeader.firstName[0], it.awayLeader.lastName
                    ),
                    stringResource(
                        R.string.gamecenter_summary_players_to_watch_player_name,
                        it.homeLeader.firstName[0], it.homeLeader.lastName
                    )
                )

                // Passes sweater numbers as strings and resolved position codes, with the away
                // player's pair before the home player's.
                showLeaderComparison(
                    it.awayLeader.sweaterNumber.toString(),
                    it.awayLeader.positionCode.resolve(),

                    it.homeLeader.sweaterNumber.toString(),
                    it.homeLeader.positionCode.resolve()
                )
            }
        }
    }
}
