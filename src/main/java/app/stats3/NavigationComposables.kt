/*
 * Keeps reusable composable lambdas for navigation chrome: a back-arrow icon and a "view all" text
 * label. Both read the theme's utilityPrimary colour at composition time, so they follow theme
 * changes.
 */
package app.stats3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

object NavigationComposables {
    /**
     * contentDescription is null, so accessibility services treat the arrow as decorative.
     */
    val backIconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = LocalAppColors.current.utilityPrimary,
        )
    }

    /**
     * Declared as a RowScope extension so it fits row-typed slots; the padding leaves 12dp before
     * the text and 16dp after it.
     */
    val viewAllComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.stats_viewAll),
            modifier = Modifier.padding(start = 12.dp, end = 16.dp),
            color = LocalAppColors.current.utilityPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
        )
    }
}
