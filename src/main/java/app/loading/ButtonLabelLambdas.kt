/*
 * Holds two row-content lambdas, each showing one localized string in the theme's primary text
 * color. Both are resolved when composed, so they follow the current locale and color provider.
 */
package app.loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as localizedString
import com.obdezo.gc1112.free.R
import app.theme.LocalAppColors

// Label contents for the cancel and done text buttons.
object ButtonLabelLambdas {
    val CancelButtonLabel: @Composable RowScope.() -> Unit = {
        val stringResource = localizedString(R.string.cancel)
        val appColors = LocalAppColors.current
        Text(text = stringResource, color = appColors.textPrimary)
    }

    val DoneButtonLabel: @Composable RowScope.() -> Unit = {
        val stringResource = localizedString(R.string.done)
        val appColors = LocalAppColors.current
        Text(text = stringResource, color = appColors.textPrimary)
    }
}
