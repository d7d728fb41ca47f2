/*
 * Supplies a row-scoped composable slot that shows the localized scores_today string, styled with
 * the large label style of the current app typography.
 */
package app.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.obdezo.gc1112.free.R
import app.theme.AppTheme
import theme.AppTypography
import v2.z_2

internal object TodayButton {

    /**
     * Reading the typography from its composition local makes the style follow the theme that
     * encloses the slot.
     */
    val todayButton: @Composable() (RowScope.() -> Unit) = {
        val stringResource: String = stringResource(R.string.scores_today)
        val labelLarge: AppTypography = AppTheme.LocalAppTypography.current
        val themedTextStyle: TextStyle = labelLarge.getLabelLarge(z_2.y)
        Text(text = stringResource, style = themedTextStyle)
    }
}
