/*
 * Draws a themed top app bar with a bold title and a settings icon in the actions slot that calls
 * back when tapped.
 */
package app.more

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loading.IndicatorDefaults
import app.loading.ProgressState
import app.loading.TopAppBar
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight

/**
 * The title is a string resource id, resolved during composition.
 */
@Composable
fun SettingsAppBar(
    state: ProgressState,
    @StringRes title: Int,
    onclick: () -> Unit
) {
    // Read from the composition local, so the color follows whatever app colors are provided above
    // this call.
    val backgroundColor = LocalAppColors.current.surfacePrimary
    // Start padding is layout-direction aware, so in right-to-left layouts the 16 dp inset falls
    // on the right.
    val modifier = Modifier
        .padding(start = 16.dp)
    // Title, modifier and background are passed positionally, so their order must match the
    // TopAppBar parameters.
    TopAppBar(
        { Text(text = stringResource(title), style = LocalAppTypography.current.displaySmall(FontWeight.SemiBold), color = LocalAppColors.current.textPrimary) },
        modifier,
        backgroundColor,
        actions = { Box(
            Modifier.size(
                IndicatorDefaults.DefaultSize)
            ,contentAlignment = Alignment.Center) {
            // Only the icon is clickable, so taps on the rest of the indicator-sized box do not
            // call onclick.
            Icon(
                painterResource(com.obdezo.gc1112.free.R.drawable.ic_settings),
                stringResource(com.obdezo.gc1112.free.R.string.settings), Modifier.clickable { onclick() }
            )
        } })
}
