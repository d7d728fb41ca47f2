/*
 * Defines a RowScope composable lambda for a try-again button's content: the localized try-again
 * label in the primary text color, centered, in the theme's large label style.
 */
package app.loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import ch.stringResource
import com.obdezo.gc1112.free.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

private val content: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.try_again_button_label),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.getLabelLarge(v2.z_2.y),
        textAlign = TextAlign.Center,
    )
}
