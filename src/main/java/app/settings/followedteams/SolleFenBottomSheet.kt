/*
 * Shows a modal bottom sheet with two actions for one team, chosen by the team list the team came
 * from. The caller passes the team and its list type. A null list type renders nothing, so the
 * sheet is visible only while a type is set. The list type picks both the rows' icons and labels,
 * through UiComponent, and the FollowMode each row reports through onSelectOption, together with
 * the team and that same list type. Closing the sheet is left to the caller, through
 * onDismissRequest.
 */
package app.settings.followedteams

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.loading.TeamListType
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to its
 * full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SolleFenBottomSheet(
    team: LeagueTeam?,
    selectionCategoryOptionType: TeamListType?,
    bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    onSelectOption: (LeagueTeam, FollowMode, TeamListType) -> Unit,
) {
    // Each option has a dark and a light drawable, picked by the system theme; all four icon and
    // label pairs are resolved on every composition, even when no sheet is shown.
    val favouriteIcon =
        if (isSystemInDarkTheme()) {
            R.drawable.ic_option_favourite_team_dark
        } else {
            R.drawable.ic_option_favourite_team_light
        }
    val favouriteText = stringResource(R.string.followed_teams_favourite_item_text)
    val unfavouriteIcon =
        if (isSystemInDarkTheme()) {
            R.drawable.ic_option_unfavourite_team_dark
        } else {
            R.drawable.ic_option_unfavourite_team_light
        }
    val unfavouriteText = stringResource(R.string.followed_teams_unfavourite_item_text)
    val followIcon =
        if (isSystemInDarkTheme()) {
            R.drawable.ic_option_follow_team_dark
        } else {
            R.drawable.ic_option_follow_team_light
        }
    val followText = stringResource(R.string.followed_teams_follow_item_text)
    val unfollowIcon =
        if (isSystemInDarkTheme()) {
            R.drawable.ic_option_unfollow_team_dark
        } else {
            R.drawable.ic_option_unfollow_team_light
        }
    val unfollowText = stringResource(R.string.followed_teams_unfollow_item_text)

    if (selectionCategoryOptionType != null) {
        // Example: a team from FOLLOWING gets Unfollow then Favourite, one from FAVOURITE gets
        // Unfollow then Unfavourite, and one from ALL_TEAMS gets Follow then Favourite. This when
        // has no else branch, so a new TeamListType value has to be added here and in both click
        // handlers below.
        val uiText =
            when (selectionCategoryOptionType) {
                TeamListType.FAVOURITE -> UiComponent(unfollowIcon, unfollowText, unfavouriteIcon, unfavouriteText)
                TeamListType.FOLLOWING -> UiComponent(unfollowIcon, unfollowText, favouriteIcon, favouriteText)
                TeamListType.ALL_TEAMS -> UiComponent(followIcon, followText, favouriteIcon, favouriteText)
            }
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = bottomSheetState,
            containerColor = if (isSystemInDarkTheme()) LocalAppColors.current.surfaceSecondary else Color.White,
        ) {
            OptionButton(uiText.firstIcon, uiText.firstText) {
                // The first row removes the team from FAVOURITE or FOLLOWING and adds it from
                // ALL_TEAMS; this must stay in step with the first icon and label chosen above.
                val option =
                    when (selectionCategoryOptionType) {
                        TeamListType.FAVOURITE -> FollowMode.UNFOLLOW
                        TeamListType.FOLLOWING -> FollowMode.UNFOLLOW
                        TeamListType.ALL_TEAMS -> FollowMode.FOLLOW
                    }
                // With a null team the click does nothing. The handler never dismisses the sheet
                // either way.
                team?.run { onSelectOption(this, option, selectionCategoryOptionType) }
            }

            OptionButton(uiText.secondIcon, uiText.secondText) {
                // The second row unfavourites a team from the FAVOURITE list and favourites a team
                // from either of the other lists.
                val option =
                    when (selectionCategoryOptionType) {
                        TeamListType.FAVOURITE -> FollowMode.UNFAVOURITE
                        TeamListType.FOLLOWING -> FollowMode.FAVOURITE
                        TeamListType.ALL_TEAMS -> FollowMode.FAVOURITE
                    }
                team?.run { onSelectOption(this, option, selectionCategoryOptionType) }
            }
            // Adds blank space below the two option rows.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * One full-width clickable row with an icon and a label, so the whole width is the touch target,
 * not only the text.
 */
@Composable
private fun OptionButton(iconRes: Int, text: String, onClick: () -> Unit) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .testTag(text + "Button")
            .clickable { onClick() },
    ) {
        Row(
            Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.height(36.dp).wrapContentWidth().background(Color.Transparent, RectangleShape),
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text,
                style = LocalAppTypography.current.labelLarge(FontWeight.Medium),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
