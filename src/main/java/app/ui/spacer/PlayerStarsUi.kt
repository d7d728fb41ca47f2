/*
 * Renders a game-center section of three starred players with Jetpack Compose. threeStars draws a
 * title and a horizontally scrolling row, and each entry is a playerCard built from one ThreeStars
 * item. A card shows a tappable headshot, a starBadge with the rank text, the name, the team logo
 * with sweater number and position, and a strip of statLine columns. Data flows one way, from the
 * list into the cards. The only thing sent back out is the PlayerRoute.PlayerInfo passed to the
 * click callback when a headshot is tapped. Colors and typography are read from composition
 * locals.
 */
package app.ui.spacer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.Headshot
import app.loading.teamLogo
import app.navigation3.PlayerRoute
import coil.compose.rememberAsyncImagePainter
import app.ixvenix.NumberFormatter.formatDecimal
import app.ixvenix.ordinalString
import app.ixvenix.getColors
import app.ixvenix.resolve
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import gamecenter.summary.Landing
import gamecenter.summary.ThreeStars
import com.obdezo.gc1112.free.R

/**
 * Rounded pill pairing the text from ordinalString(star.star) with a star icon. The icon has a
 * null contentDescription, so accessibility services announce only the text.
 */
@Composable
fun starBadge(star: ThreeStars) {

    val colors = LocalAppColors.current

    Row(
        modifier = Modifier
            .background(
                color = colors.surfaceSecondary,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 8.dp),

        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = ordinalString(star.star).resolve(),
            color = colors.textPrimary,
            style = LocalAppTypography.current.bodyLarge(FontWeight.Bold)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // ✅ Star icon
        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null
        )
    }
}

/**
 * Stacks a label above a value, centered horizontally. Both strings are shown exactly as passed,
 * so callers must format the value before calling.
 */
@Composable
fun statLine(title: String, stat: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The second Text reads LocalAppColors.current again instead of using this local, which
        // yields the same value.
        val colors = LocalAppColors.current
        Text(
            text = title,
            color = colors.textSecondary,
            style = LocalAppTypography.current.bodyLarge(FontWeight.Bold)
        )
        Text(
            text = stat,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.labelLarge(FontWeight.W600)
        )
    }
}

/**
 * landing is used only to choose the header string. All cards receive the same onPlayerClick
 * callback.
 */
@Composable
fun threeStars(
    threeStars: List<ThreeStars>,
    onPlayerClick: (PlayerRoute.PlayerInfo) -> Unit,
    landing: Landing,
) {
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.surfacePrimary,
                shape = RectangleShape
            )
            .padding(vertical = 8.dp)

    ) {


        // A gameType.type of 4 selects the _asg title resource, and every other value uses the
        // standard title.
        Text(
            text = stringResource(
                id = if (landing.gameType.type == 4) {
                    R.string.gamecenter_summary_three_stars_asg
                }
                else {
                    R.string.gamecenter_summary_three_stars
                }
            ),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.titleLarge(FontWeight.W600)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // LazyRow composes cards only as they scroll into view, so a long list does not build
        // every card up front.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalAppColors.current.surfacePrimary,
                    shape = RectangleShape
                ),
        ) {
            // This leading spacer gives the first card the same 8dp gap that each card's trailing
            // spacer gives after it. Every card therefore sits 8dp from its neighbours and from
            // the row's edges. With an empty list, only this spacer and the title render.
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Each star emits its card and its trailing spacer inside one lazy item, so the two
            // always scroll together.
            items(threeStars) { star ->
                playerCard(star, onPlayerClick)
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Builds one card. A headshot tap resolves a player id and passes it to onMugshotClicked, and the
 * stat strip adapts to whichever skater or goalie stats are non-null.
 */
@Composable
fun playerCard(star: ThreeStars, onMugshotClicked: (PlayerRoute.PlayerInfo) -> Unit) {
    // team is required. The !! throws a NullPointerException during composition if star.team is
    // null.
    val team = star.team!!
    val colors = AppTheme.colors


    // IntrinsicSize.Max sizes the card to its widest child's max intrinsic width, with 168dp as
    // the floor. The fillMaxWidth stat strip then stretches to that width instead of expanding
    // across the LazyRow.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .width(IntrinsicSize.Max)
            .defaultMinSize(minWidth = 168.dp)
            .background(
                color = colors.surfacePrimary,
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                border = BorderStroke(1.dp, AppTheme.colors.borderOpaque),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clipping before clickable keeps the press ripple inside the circle. In the click
            // handler, a mugshot such as "x/123.png" matches group 1 "123" and yields id 123. A
            // null mugshot or a path with no match yields id 0, but the callback still fires.
            Headshot(
                modifier = Modifier.height(64.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            // The player id is the number in the mugshot file name
                            val regex = "/(\\d+)\\.png".toRegex()
                            val match = regex.find(star.mugshot ?: "")
                            val value = match?.groups?.get(1)?.value
                            onMugshotClicked(PlayerRoute.PlayerInfo(star.firstName, star.lastName, value?.toLong() ?: 0))
                        }
                    ),
                background = team.getColors().primary,
            ) {
                // Coil loads star.mugshot asynchronously, and the placeholder drawable shows until
                // the load completes. Crop scales the image to fill the circular area.
                Image(
                    painter = rememberAsyncImagePainter(model = star.mugshot, placeholder = painterResource(id = R.drawable.headshot_placeholder)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // The Row centers this column vertically, so the 12dp top spacer shifts the badge
            // below the headshot's midline.
            Column {
                Spacer(modifier = Modifier.height(12.dp))
                starBadge(star)
            }
        }


        Spacer(modifier = Modifier.height(4.dp))


        // First and last name are joined with a single space.
        Text(
            text = star.firstName + " " + star.lastName,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodyMedium(FontWeight.W600)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            teamLogo(Modifier.size(24.dp), team, team.teamName)
            // The visible text reads "#" plus the number, the separator resource and the position.
            // The semantics override makes screen readers hear only the number and the position.
            Text(
                text = "#" + star.sweaterNo + stringResource(R.string.stats_player_position_separator) + star.position,
                modifier = Modifier.semantics {
                    this.contentDescription = "${star.sweaterNo} ${star.position}"
                },
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Clip,
                style = AppTheme.typography.bodyLarge(FontWeight.W500)
            )
        }

        // When all five stats below are null, the strip is skipped and the card ends after this
        // spacer.
        Spacer(modifier = Modifier.height(4.dp))

        if (listOf(star.goals, star.assists, star.points, star.goalsAgainstAverage, star.savePctg).any { it != null }) {
            Row(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.surfaceSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skaters show goals, goalies their goals against average
                if (star.goals != null || star.goalsAgainstAverage != null) {
                    // Goals win over goals against average: if both are set, only goals are shown.
                    // The label and the value use the same null check, so they always match.
                    // Because this block runs only when one of the two is non-null, the value
                    // never renders as "null". For example, goals 2 shows the G label with "2",
                    // and goals null with an average of 2.5 shows the GA label with "2.5".
                    statLine(
                        title = stringResource(
                            if (star.goals != null) R.string.game_center_pre_game_roster_label_g
                            else R.string.game_center_pre_game_roster_label_ga
                        ),
                        stat = (star.goals ?: star.goalsAgainstAverage).toString()
                    )
                }
                // Skaters show assists, goalies their save percentage
                if (star.assists != null || star.savePctg != null) {
                    // Assists win over save percentage in the same way. Only savePctg passes
                    // through formatDecimal(it, 1, 3), while assists use plain toString.
                    statLine(
                        stringResource(
                            if (star.assists != null) R.string.game_center_pre_game_roster_label_a
                            else R.string.game_center_pre_game_roster_label_sv
                        ),
                        (star.assists ?: star.savePctg?.let { formatDecimal(it, 1, 3) }).toString()
                    )
                }
                // Points get a column only when present. SpaceBetween spreads the one to three
                // columns across the strip's padded width.
                star.points?.let {
                    statLine(
                        stringResource(R.string.game_center_pre_game_roster_label_p),
                        it.toString()
                    )
                }
            }
        }
    }
}
