/*
 * Provides three reusable composable lambdas for the followed-teams settings screen: a centered
 * no-results message, a search box hint and a search icon. All three use the secondary text color
 * from AppTheme.LocalAppColors. The two text pieces also use the body-medium typography from
 * AppTheme.LocalAppTypography. These theme values are read when each lambda is composed, so they
 * follow whatever theme is active at that point.
 */
package app.settings.followedteams

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.interaction.Icon
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R
import v2.z_2

internal object FollowedTeamsComposables {

    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content, though the body never uses the scope. The 8.dp top padding and full width keep the
     * centered text below the content above it.
     */
    val noResultsMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.followed_teams_no_results_found_message),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = AppTheme.LocalAppTypography.current
                .getBodyMedium(z_2.w),
            color = AppTheme.LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * It has no receiver, so it fits any plain composable slot.
     */
    val searchBoxHint = @Composable {
        Text(
            text = stringResource(R.string.followed_teams_searchbox_hint),
            style = AppTheme.LocalAppTypography.current
                .getBodyMedium(z_2.w),
            color = AppTheme.LocalAppColors.current.textSecondary,
        )
    }

    val searchIcon = @Composable {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = AppTheme.LocalAppColors.current.textSecondary,
        )
    }
}
