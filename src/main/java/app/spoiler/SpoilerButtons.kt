/*
 * Defines three ready-made button labels, each drawing one localized string in bold large-label
 * type with the primary text color. They are RowScope extension lambdas, so each can be passed
 * straight into a button's row-shaped content slot.
 */
package app.spoiler

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import app.ui.interaction.stringResource

val cancelButton: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.gamecenter_spoiler_cancel),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.labelLarge(FontWeight.Bold),
    )
}

/**
 * Only this label sets centered alignment, which shows when a long translation wraps onto several
 * lines.
 */
val editSettingsButton: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.gamecenter_spoiler_edit_settings),
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.labelLarge(FontWeight.Bold),
    )
}

val confirmButton: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.gamecenter_spoiler_confirm),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.labelLarge(FontWeight.Bold),
    )
}
