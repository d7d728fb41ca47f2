/*
 * Renders a titled, card-like list of teams, where each row shows a logo, the localized full name
 * and a trailing icon, and reports taps through a callback. TeamList picks a corner shape for each
 * row from its position, wraps the row in a clipped surface box, and hands the content to TeamRow,
 * which uses SelectionIcon for the trailing icon. Only the first and last rows get rounded outer
 * corners, so the rows read as one rounded block split by dividers.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import app.domain.Team
import app.ixvenix.localizedFullName
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// Corner shapes for the first, last, only and middle rows of the list.
internal val topItemPadding = RoundedCornerShape(
    topStart = 8.dp,
    topEnd = 8.dp
)
internal val bottomItemPadding = RoundedCornerShape(
    bottomStart = 8.dp,
    bottomEnd = 8.dp
)
internal val singleItemPadding = RoundedCornerShape(
    topStart = 8.dp,
    topEnd = 8.dp,
    bottomStart = 8.dp,
    bottomEnd = 8.dp
)
internal val middleItemPadding = RoundedCornerShape(0)

/**
 * The when's result is used as a value, so it must cover every IconType value, and a new IconType
 * needs its own drawable branch here. The icon is decorative, with no content description, and is
 * always 24dp in the secondary text color.
 */
@Composable
internal fun SelectionIcon(iconTeamsSelectionsType : IconType, modifier: Modifier) {

    val iconRes = when (iconTeamsSelectionsType) {
        IconType.CHEVRON -> R.drawable.ic_chevron_right
        IconType.ADD -> R.drawable.ic_followed_teams
        IconType.MORE_SELECTABLE_OPTIONS -> R.drawable.ic_more
    }

    Icon(
        modifier = modifier.size(24.dp),
        painter = painterResource(id = iconRes),
        tint = LocalAppColors.current.textSecondary,
        contentDescription = null,
    )
}

/**
 * The whole Column is clickable, so a tap anywhere in the row, including the spacing above and
 * below the content, calls onTeamClicked with this row's team.
 */
@Composable
private fun TeamRow(
    team: Team,
    isLastItem: Boolean,
    iconTeamsSelectionsType: IconType,
    onTeamClicked: (team: Team) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onTeamClicked.invoke(team)
                }
            )
    ) {
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo is 36dp tall, keeps its own width, and has 16dp of space on each side.
            teamLogo(
                Modifier
                    .height(36.dp)
                    .padding(horizontal = 16.dp)
                    .wrapContentWidth(),
                team
            )
            // Weight 1f gives the name all the width left between the logo and the icon, which
            // keeps the icon at the trailing edge.
            Text(
                modifier = Modifier.weight(1f),
                text = team.localizedFullName,
                style = LocalAppTypography.current.labelLarge(FontWeight.Medium),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Start
            )
            SelectionIcon(
                iconTeamsSelectionsType,
                modifier = Modifier.padding(end = 16.dp),
            )
        }
        Spacer(Modifier.height(8.dp))

        // The last row gets no divider, so no line sits against the rounded bottom of the block.
        // Every other row gets a 0.5dp divider inset 16dp from the start.
        if (!isLastItem) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(color = LocalAppColors.current.borderOpaque),
                color = LocalAppColors.current.borderOpaque
            )

        }
    }
}

@Composable
internal fun TeamList(
    title: String,
    teams: List<Team>?,
    iconTeamsSelectionsType: IconType,
    onTeamClicked: (team: Team) -> Unit,
) {
    // A null or empty list renders nothing, not even the title or its spacing.
    if (teams?.isNotEmpty() == true) {
        Spacer(Modifier.height(32.dp))
        Text(
            text = title,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.headlineMedium(FontWeight.SemiBold)
        )
        Spacer(Modifier.height(6.dp))
        teams.forEachIndexed { index, team ->
            val itemShape = when (index) {
                // For three teams, index 0 gets topItemPadding, 1 gets middleItemPadding and 2
                // gets bottomItemPadding. With one team, the index-0 branch matches first, so that
                // team gets singleItemPadding.
                0 -> if (teams.size == 1) singleItemPadding else topItemPadding
                teams.size - 1 -> bottomItemPadding
                else -> middleItemPadding
            }
            // Clipping before the background makes the surface color follow the row's corner
            // shape.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(itemShape)
                    .background(color = LocalAppColors.current.surfacePrimary)
                    .graphicsLayer(shape = itemShape)
            ) {
                // isLastItem uses the same last-index test as the bottom shape, so the missing
                // divider and the rounded bottom corners fall on the same row.
                TeamRow(
                    team = team,
                    isLastItem = teams.size - 1 == index,
                    iconTeamsSelectionsType,
                    onTeamClicked,
                )
            }
        }
    }
}
