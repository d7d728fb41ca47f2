/*
 * Shared spacer and label items for the team list's lazy column, kept as fixed lambdas so each
 * call site passes the same instance.
 */
package teamlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight

object FollowingItemSingletons {

    /**
     * The tallest gap at 36dp; LoadedTeamList appends it only as the final item when the all-teams
     * list is not shown in full.
     */
    val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(36.dp)
        )
    }

    /**
     * A 4dp gap placed before the favourite header in the followed-teams branch.
     */
    val spacerSmall: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(4.dp)
        )
    }

    /**
     * Heading above followed teams, with 24dp before and 12dp after, in the secondary text colour.
     */
    val followingLabel: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.following),
                style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
                color = LocalAppColors.current.textSecondary
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
}
