/*
 * Shows a bold title and a regular-weight subtitle, both in the primary text colour and read from
 * string resources, each followed by an 8 dp spacer. No container is created, so the four children
 * go into the caller's layout and are stacked only if that parent is vertical.
 */
package app.onboarding.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme

@Composable
fun TitleSubtitleText(
    @StringRes title: Int,
    @StringRes subtitle: Int,
) {
    Text(
        text = stringResource(title),
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        color = AppTheme.LocalAppColors.current.textPrimary,
        style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(subtitle),
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        color = AppTheme.LocalAppColors.current.textPrimary,
        style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight.Normal),
    )
    // This trailing spacer leaves 8 dp below the subtitle, so content placed after this block
    // already has a gap.
    Spacer(modifier = Modifier.height(8.dp))
}
