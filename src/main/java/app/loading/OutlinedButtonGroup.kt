/*
 * Provides two themed Compose controls. The first is a row of outlined image buttons that works as
 * a segmented selector and reports taps by index. The second is a Material 3 switch whose thumb
 * and track colours come from AppTheme, and whose unchecked colours also depend on whether the
 * system is in dark theme. Both read AppTheme.colors during composition, so they must run inside
 * the app theme.
 */
package app.loading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Row of outlined image buttons acting as a segmented selector; only the outer
 * corners of the first and last buttons are rounded.
 */
@Composable
fun OutlinedButtonRow(
    items: List<ImageVector>,
    defaultSelectedItemIndex: Int = 0,
    itemHeight: Float = 52f,
    cornerRadius: Int = 8,
    onItemSelection: (Int) -> Unit
) {
    Row {
        items.forEachIndexed { index, item ->
            val themedColors = AppTheme.colors
            val border = themedColors.toggleBorder

            // The corner values are percentages of each button's size, not dp. The when checks
            // index 0 first, so a single-item list takes that branch and gets only its left
            // corners rounded. With three items, index 1 falls to the else branch and has square
            // corners.
            val shape = when (index) {
                0 -> RoundedCornerShape(
                    topStartPercent = cornerRadius,
                    topEndPercent = 0,
                    bottomEndPercent = 0,
                    bottomStartPercent = cornerRadius
                )
                items.size - 1 -> RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = cornerRadius,
                    bottomEndPercent = cornerRadius,
                    bottomStartPercent = 0
                )
                else -> RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 0,
                    bottomEndPercent = 0,
                    bottomStartPercent = 0
                )
            }

            // The button for index 3 is shifted 3 dp left, so each 1 dp border sits on top of its
            // neighbour's. The row is therefore a few dp narrower than the sum of the buttons.
            OutlinedButton(
                onClick = { onItemSelection.invoke(index) },
                modifier = Modifier
                    // Shift later buttons left so neighbouring borders overlap
                    .offset(x = if (index == 0) 0.dp else (index * -1).dp, y = 0.dp)
                    .height(itemHeight.dp),
                shape = shape,
                border = BorderStroke(1.dp, border),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = if (defaultSelectedItemIndex == index) {
                        // The highlight follows only defaultSelectedItemIndex. A click just passes
                        // the index to onItemSelection, so the highlight moves only when the
                        // caller recomposes with a new index. An index outside the list highlights
                        // nothing.
                        AppTheme.colors.borderOpaque
                    } else {
                        AppTheme.colors.borderTransparent
                    }
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // A null contentDescription means accessibility services announce no label for the
                // icon.
                Image(imageVector = item, contentDescription = null)
            }
        }
    }
}

@Composable
fun ThemedSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    testTag: String = "",
    onCheckedChange: (Boolean) -> Unit,
) {
    // The checked thumb uses textPrimary and the checked track uses surfacePrimary.
    val enable = AppTheme.colors.textPrimary
    // The unchecked thumb uses the parsed hex colour in light theme and white in dark theme. The
    // unchecked track, set just below, swaps these two, so thumb and track always contrast.
    val disabledLight = if (!isSystemInDarkTheme()) Color(android.graphics.Color.parseColor("#9D9DA1"))
                        else Color.White

    val disabledDark = if (!isSystemInDarkTheme()) Color.White
                        else Color(android.graphics.Color.parseColor("#9D9DA1"))
    val disable = AppTheme.colors.surfacePrimary
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.testTag(testTag),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = enable,
            checkedTrackColor = disable,
            uncheckedThumbColor = disabledLight,
            uncheckedTrackColor = disabledDark,
        ),
    )
}
