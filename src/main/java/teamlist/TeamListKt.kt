/*
 * Builds the Compose rows of a team list: a header row with a logo and title, a scores row, and
 * one row per team, all driven by a TeamListState.Loaded and a TeamListOption. TeamListSection
 * decides how the header is framed and whether a divider follows it, while ScoresItem and TeamItem
 * are standalone rows. All three rows share one layout: a 12dp top spacer, a space-between Row
 * with the label group at the start and an optional 24dp icon at the end, then an 8dp bottom
 * spacer. The option sets the horizontal padding, the icon and the corner rounding. In
 * SETTINGS_DEFAULT, defaultTabInfo decides which row carries the tick.
 */
package teamlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import app.domain.LeagueTeam
import app.loading.teamLogo
import app.ui.modifier.withShape
import app.store.OptionalParameters
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.store.TeamListState
import app.teams2.TeamListOption
import app.ixvenix.localizedFullName
import app.theme.AppTheme

/**
 * Shared height for the header logo and every team logo, so the two line up in the list.
 */
val LogoSize = 32.dp

@Composable
fun TeamListHeader(
    loaded: TeamListState.Loaded,
    teamListOption: TeamListOption = TeamListOption.LATEST,
    onClick: () -> Unit
) {
    // True for the three list modes; these rows get no horizontal padding, and every other option
    // gets 12dp below.
    val showButton = teamListOption == TeamListOption.LATEST ||
        teamListOption == TeamListOption.MORE_TEAMS ||
        teamListOption == TeamListOption.MORE_ROSTERS

    // Only SETTINGS_DEFAULT can show a tick here; null for any other option skips the icon block
    // entirely.
    val selectedImageRes = when (teamListOption) {
        TeamListOption.SETTINGS_DEFAULT -> R.drawable.ic_tick
        else -> null
    }

    val outerPadding = if (showButton) 0.dp else 12.dp

    // Modifier order matters: clickable sits before padding, so the padded margin is part of the
    // touch area. The click lambda is remembered keyed on onClick, so recompositions reuse one
    // instance until a different callback arrives.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(horizontal = outerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceBetween pushes the logo-and-title group to the start and the optional tick to the
        // far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val nhlPainter = painterResource(R.drawable.nhl_logo)
                // With height fixed at LogoSize and aspectRatio 1.5, the box is 32dp tall and 48dp
                // wide.
                val nhlModifier = Modifier
                    .height(LogoSize)
                    .aspectRatio(1.5f)
                    .wrapContentWidth()
                    .background(Color.Transparent)

                Image(painter = nhlPainter, contentDescription = null, modifier = nhlModifier)
                Spacer(modifier = Modifier.width(18.dp))

                // SETTINGS_DEFAULT labels this row with R.string.latest, and every other option
                // uses R.string.nhl.
                val latestText = stringResource(
                    if (teamListOption == TeamListOption.SETTINGS_DEFAULT) R.string.latest else R.string.nhl
                )
                val latestStyle = AppTheme.typography.labelLarge(FontWeight.Medium)
                val latestColor = AppTheme.colors.textPrimary

                Text(
                    text = latestText,
                    color = latestColor,
                    textAlign = TextAlign.Center,
                    style = latestStyle
                )
            }

            // tick shown when the whole league is the selected default
            if (selectedImageRes != null && loaded.defaultTabInfo?.selectedTeam == null && loaded.defaultTabInfo?.isNhlSelected == true) {
                // A null defaultTabInfo makes the isNhlSelected == true test fail, so no tick
                // shows. ScoresItem uses the opposite isNhlSelected test, so these two ticks never
                // appear together.
                val selectedPainterLatest = painterResource(selectedImageRes)
                val selectedModifierLatest = Modifier.size(24.dp)
                Icon(
                    painter = selectedPainterLatest,
                    contentDescription = null,
                    modifier = selectedModifierLatest,
                    tint = AppTheme.colors.textSecondary
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Wraps TeamListHeader in a rounded card for options outside the three list modes, then adds a
 * divider when team rows will follow.
 */
@Composable
fun TeamListSection(
    onTeamSelected: (LeagueTeam?, OptionalParameters?) -> Unit,
    teamListOption: TeamListOption,
    loaded: TeamListState.Loaded
) {
    if (teamListOption != TeamListOption.LATEST && teamListOption != TeamListOption.MORE_TEAMS && teamListOption != TeamListOption.MORE_ROSTERS) {
        // SETTINGS_DEFAULT always rounds only the top corners. For other options, all four corners
        // round only when sortedOtherTeams is an empty list, and a null list falls back to
        // top-only rounding.
        val curveShape = if (teamListOption == TeamListOption.SETTINGS_DEFAULT) {
            RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
        } else {
            if (loaded.sortedOtherTeams?.isEmpty() == true) {
                RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp)
            } else {
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            }
        }
        // The same shape goes to both withShape and graphicsLayer, and the background is applied
        // after them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .withShape(curveShape)
                .graphicsLayer(shape = curveShape)
                .background(AppTheme.colors.surfaceSecondary),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on onTeamSelected, so a new click object is built only when the callback
            // changes.
            TeamListHeader(
                loaded = loaded,
                teamListOption = teamListOption,
                onClick = remember(onTeamSelected) { SelectTeamOnClickLambda(onTeamSelected) }
            )
        }
    } else {
        // The list modes get the bare header with no card background or rounding.
        TeamListHeader(
            loaded = loaded,
            teamListOption = teamListOption,
            onClick = remember(onTeamSelected) { SelectTeamOnClickLambda(onTeamSelected) }
        )
    }

    // The divider needs a favourite team or a non-empty other-teams list; a null list counts as no
    // teams here.
    if (loaded.favouriteTeam != null || loaded.sortedOtherTeams?.isNotEmpty() == true) {
        Divider(
            modifier = Modifier.height(0.5.dp),
            color = AppTheme.colors.borderTransparent
        )
    }
}

/**
 * Renders the scores row, which can show the SETTINGS_DEFAULT tick when the default is neither a
 * team nor isNhlSelected.
 */
@Composable
fun ScoresItem(
    onTeamSelected: (LeagueTeam?, OptionalParameters?) -> Unit,
    teamListOption: TeamListOption,
    loaded: TeamListState.Loaded
) {
    val iconRes: Int? = when (teamListOption) {
        TeamListOption.SETTINGS_DEFAULT -> R.drawable.ic_tick
        else -> null
    }

    // Round the bottom corners when no other teams follow
    val coloredCurveShape = if (loaded.sortedOtherTeams?.isEmpty() == true) {
        RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    } else {
        // A null sortedOtherTeams also lands here, because only an empty list rounds the bottom
        // corners.
        RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
    }

    // The shape comes first so the background applied next follows it. Clickable follows the
    // background and precedes padding, so the full filled width, margins included, responds to
    // taps.
    val shapeModifier = Modifier.fillMaxWidth().withShape(coloredCurveShape)
    val backgroundPainterModifier = shapeModifier.background(AppTheme.colors.surfaceSecondary)

    // Remembered on onTeamSelected so each recomposition reuses the same click object.
    val clickableModifier = backgroundPainterModifier.clickable(
        onClick = remember(onTeamSelected) { DeselectTeamOnClickLambda(onTeamSelected) }
    )

    val paddingModifier = clickableModifier.padding(horizontal = 12.dp)

    Column(
        modifier = paddingModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This leading 16dp spacer has no counterpart in TeamItem, so the scores icon sits
                // further in than team logos.
                Spacer(modifier = Modifier.width(16.dp))

                val logoImage = painterResource(R.drawable.ic_scores)

                // At 40dp this icon is taller than LogoSize, so the scores row is taller than a
                // team row.
                val imageModifier = Modifier.height(40.dp).wrapContentWidth().background(Color.Transparent)

                Image(
                    painter = logoImage,
                    contentDescription = null,
                    modifier = imageModifier
                )

                Spacer(modifier = Modifier.width(32.dp))

                val primaryText = stringResource(R.string.scores)
                val primaryTextStyle = AppTheme.typography.labelLarge(FontWeight.Medium)
                val primaryTextColor = AppTheme.colors.textPrimary

                Text(
                    text = primaryText,
                    color = primaryTextColor,
                    textAlign = TextAlign.Center,
                    style = primaryTextStyle
                )
            }

            // tick shown when neither a team nor the whole league is the selected default
            if (iconRes != null && loaded.defaultTabInfo != null) {
                // The outer check needs a non-null defaultTabInfo. Here a null isNhlSelected
                // counts as unselected, since != true holds for null. Example: selectedTeam null
                // with isNhlSelected false or null shows the tick here, while isNhlSelected true
                // moves it to the header.
                if (loaded.defaultTabInfo?.selectedTeam == null && loaded.defaultTabInfo?.isNhlSelected != true) {
                    val selIcon = painterResource(iconRes)
                    val selIconModifier = Modifier.size(24.dp)
                    Icon(
                        painter = selIcon,
                        contentDescription = null,
                        modifier = selIconModifier,
                        tint = AppTheme.colors.textSecondary
                    )
                }
            }
        }

        // Bottom spacer
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Renders one team as a clickable row with its logo, localized full name and an option-dependent
 * trailing icon.
 */
@Composable
fun TeamItem(
    loaded: TeamListState.Loaded,
    teamListOption: TeamListOption,
    team: LeagueTeam,
    onTeamSelected: (LeagueTeam?, OptionalParameters?) -> Unit,
    iconRes: Int? = null
) {
    // Same three-mode test as the header, so team rows and the header always share the same
    // horizontal padding.
    val showButton = teamListOption == TeamListOption.LATEST || teamListOption == TeamListOption.MORE_TEAMS || teamListOption == TeamListOption.MORE_ROSTERS

    // A passed iconRes overrides the per-option icon. Without it, any option other than the three
    // settings modes gets null and shows no icon.
    val imageRes = iconRes ?: when (teamListOption) {
        TeamListOption.SETTINGS_FOLLOWED -> R.drawable.ic_followed_teams
        TeamListOption.SETTINGS_DEFAULT -> R.drawable.ic_tick
        TeamListOption.SETTINGS_NOTIFICATIONS -> R.drawable.ic_chevron_right
        else -> null
    }

    val outerPadding = if (showButton) 0.dp else 12.dp

    // Background comes before clickable and padding, so the fill spans the whole width and the
    // padded margins are tappable. The click object is keyed on both onTeamSelected and team, so
    // it is rebuilt when either changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceSecondary)
            .clickable(onClick = remember(onTeamSelected, team) { TeamClickLambda(onTeamSelected, team) })
            .padding(horizontal = outerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Constrained to LogoSize in height so each team logo matches the header logo's
                // height.
                teamLogo(
                    modifier = Modifier.height(LogoSize).wrapContentWidth(),
                    team = team
                )

                Spacer(modifier = Modifier.width(16.dp))

                val fullName = team.localizedFullName
                val mainTextStyle = AppTheme.typography.labelLarge(FontWeight.Medium)

                Text(
                    text = fullName,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = mainTextStyle
                )
            }

            if (imageRes != null) {
                // in the default-team list only the selected team shows the tick
                if (teamListOption != TeamListOption.SETTINGS_DEFAULT || loaded.defaultTabInfo?.selectedTeam === team) {
                    // Every non-default option reaches this icon, including a passed iconRes. In
                    // SETTINGS_DEFAULT the === test compares references, so only the exact
                    // LeagueTeam instance held in defaultTabInfo gets the tick; an equal copy does
                    // not.
                    val selectedIcon = painterResource(imageRes)
                    val selectedIconModifier = Modifier.size(24.dp)
                    Icon(
                        painter = selectedIcon,
                        contentDescription = null,
                        modifier = selectedIconModifier,
                        tint = AppTheme.colors.textSecondary
                    )
                }
            }
        }

        // With the 12dp top spacer, this gives each row the same vertical spacing as the header
        // and scores rows.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
