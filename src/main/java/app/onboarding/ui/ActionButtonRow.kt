/*
 * Draws an action row: when navigation is shown, an optional divider followed by a full-width
 * button labelled from a string resource; otherwise it draws nothing.
 */
package app.onboarding.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.loading.ContentButton as PrimaryButton
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme

@Composable
fun ActionButtonRow(
    modifier: Modifier = Modifier,
    showOnBoardingNavigation: Boolean,
    showDivider: Boolean = true,
    testTag: String = "",
    @StringRes text: Int,
    isEnabled: Boolean,
    onAction: () -> Unit,
) {
    // When this flag is false the function emits nothing, divider included, so callers can keep it
    // in their layout unconditionally.
    if (showOnBoardingNavigation) {
        if (showDivider) {
            HorizontalDivider(thickness = 2.dp, color = AppTheme.LocalAppColors.current.surfaceTertiary)
        }
        // The caller's modifier starts the chain, so its settings come before the full width and
        // the fixed 24/18/24/34 dp padding added here.
        PrimaryButton(
            modifier
                .fillMaxWidth(1f)
                .padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 34.dp),
            enabled = isEnabled,
            onClick = onAction,
            testTag = testTag,
        ) {
            Text(text = stringResource(text))
        }
    }
}
