/*
 * Supplies ready-made composable lambdas: two section headers, fixed spacers, a search icon, a
 * reset label and a selectable chip builder. Most take a LazyItemScope receiver, so they go in a
 * lazy list's item content. The search icon has no receiver, and the reset label needs a RowScope,
 * so it must be placed inside a Row. Headers and labels read colors and typography from
 * LocalAppColors and LocalAppTypography, so they use whatever values the enclosing composition
 * provides.
 */
package app.stats3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdezo.gc1112.free.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.res.stringResource as localizedString
import androidx.compose.ui.text.font.FontWeight
import app.loading.SelectableChip
import app.ixvenix.NumberFormatter
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

object ItemComposables {
    /**
     * Header with a 20 dp gap above and a 4 dp gap below. The Box only anchors the text top-start,
     * while the text's own padding adds 16 dp at the start and 12 dp on top.
     */
    val favoriteAndFollowingItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(20.dp))
        androidx.compose.foundation.layout.Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // fontSize is set explicitly to 14 sp, so it overrides whatever size the bodyMedium
            // style carries.
            Text(
                text = localizedString(R.string.favorite_and_following),
                style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                ),
                textAlign = TextAlign.Left,
            )
        }
        Spacer(Modifier.height(4.dp))
    }

    val spacerSmallItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Uses the same header layout as favoriteAndFollowingItem, but with no spacer above and a 12
     * dp spacer below instead of 4 dp.
     */
    val allTeamsItem: @Composable (LazyItemScope.() -> Unit) = {
        androidx.compose.foundation.layout.Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = localizedString(R.string.all_teams),
                style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                ),
                textAlign = TextAlign.Left,
            )
        }
        Spacer(Modifier.height(12.dp))
    }

    val spacerMediumItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Has no receiver, so it fits any composable slot. The null contentDescription leaves it
     * unlabeled for accessibility services. Its 21 dp top and 16 dp bottom padding match
     * resetButtonItem.
     */
    val searchIconItem: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = LocalAppColors.current.surfaceInverted,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 6.dp, top = 21.dp, bottom = 16.dp),
        )
    }

    /**
     * Text only, with no click handling here. It is capped at one line with an ellipsis and
     * right-aligned. Its 6 dp end padding mirrors the search icon's 6 dp start padding.
     */
    val resetButtonItem: @Composable (RowScope.() -> Unit) = {
        Text(
            text = localizedString(R.string.reset),
            modifier = Modifier.padding(
                start = 0.dp,
                top = 21.dp,
                bottom = 16.dp,
                end = 6.dp
            ),
            color = LocalAppColors.current.utilityPrimary,
            style = LocalAppTypography.current.labelLarge(FontWeight.SemiBold),
            textAlign = TextAlign.Right,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Takes the split number, skater flag, selected flag and click callback in that order. It
     * formats the number with NumberFormatter.formatSplitNumber and passes all four positionally
     * to SelectableChip, so the order must match SelectableChip's parameters.
     */
    val toggleRowItem: @Composable ((Int, Boolean, Boolean, () -> Unit) -> Unit) =
        { splitNumber, isSkater, isSelected, onClick ->
            SelectableChip(
                NumberFormatter.formatSplitNumber(splitNumber),
                isSkater,
                isSelected,
                onClick
            )
        }
}
