/*
 * Draws one filled rectangle with rounded corners in a fixed size and theme color. Every parameter
 * has a default, so a bare call gives a 1 by 1 dp square with sharp corners in the tertiary
 * surface color.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

object RoundedBox {
    @Composable
    fun drawBox(
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.surfaceTertiary,
        width: Dp = 1.dp,
        height: Dp = 1.dp,
        cornerRadius: Dp = 0.dp
    ) {
        // The caller's modifier comes first in the chain, so padding or offsets it carries sit
        // outside the fixed width and height rather than shrinking the filled area.
        Box(
            modifier = modifier
                .width(width)
                .height(height)
                .background(
                    color = color,
                    shape = RoundedCornerShape(cornerRadius)
                )
        )
    }
}
