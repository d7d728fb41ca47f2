/*
 * Draws a horizontal segmented control with one outlined button per string, all sharing the row
 * width equally. Only the outer ends are rounded: the start corners of the first button and the
 * end corners of the last. The highlighted segment comes only from defaultSelectedItemIndex. A
 * click only reports its index through onItemSelection, so the caller must pass a new index to
 * move the highlight.
 */
package app.stats3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.AppTheme.LocalAppColors
import app.theme.AppTheme.LocalAppTypography

/**
 * itemHeight and cornerRadius are plain numbers converted to dp. color fills the highlighted
 * segment and defaults to the theme's utilityPrimary.
 */
@Composable
fun ItemSelector(
    items: List<String>,
    defaultSelectedItemIndex: Int = 0,
    itemHeight: Float = 52f,
    cornerRadius: Int = 12,
    color: Color = AppTheme.LocalAppColors.current.utilityPrimary,
    onItemSelection: (Int) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The offset shifts drawing without changing layout, so with three items the last button
        // ends 2 dp short of the row's end. remember, keyed on the callback and index, keeps one
        // click lambda per segment across recompositions.
        items.forEachIndexed { index, item ->
            OutlinedButton(
                modifier =
                    Modifier
                        // Shift each button left by its index so neighbouring borders overlap
                        .offset(x = (if (index == 0) 0 else -index).dp, y = 0.dp)
                        .weight(1f)
                        .height(itemHeight.dp),
                onClick = remember(onItemSelection, index) { { onItemSelection(index) } },
                shape =
                    when (index) {
                        // The first segment rounds its top-start and bottom-start corners. Index 0
                        // is checked first, so a single-item list gets only left-side rounding.
                        0 -> RoundedCornerShape(cornerRadius.dp, 0.dp, 0.dp, cornerRadius.dp)
                        // The last segment rounds its top-end and bottom-end corners, and middle
                        // segments get square corners.
                        items.size - 1 -> RoundedCornerShape(0.dp, cornerRadius.dp, cornerRadius.dp, 0.dp)
                        else -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                    },
                border =
                    BorderStroke(
                        0.dp,
                        LocalAppColors.current.textInverted,
                    ),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        containerColor =
                            if (defaultSelectedItemIndex == index) {
                                // The match is against the default index only, so an out-of-range
                                // value leaves every segment unhighlighted.
                                color
                            } else {
                                LocalAppColors.current.surfacePrimary
                            },
                    ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = item,
                    color =
                        if (defaultSelectedItemIndex ==
                            index &&
                            !isSystemInDarkTheme()
                        ) {
                            // The inverted text colour applies only in light theme. In dark theme
                            // the selected label keeps textPrimary.
                            LocalAppColors.current.textInverted
                        } else {
                            LocalAppColors.current.textPrimary
                        },
                    style = LocalAppTypography.current.labelLarge(FontWeight.SemiBold),
                )
            }
        }
    }
}
