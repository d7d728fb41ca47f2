/*
 * Draws a horizontal gradient from minColor to maxColor as a rounded rectangle that fills the
 * container built by colorBarContainer, faded by alpha.
 */
package app.loading

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.modifiers.colorBarContainer

@Composable
fun ColorBar(
    alpha: Float,
    minColor: Color,
    maxColor: Color,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.colorBarContainer()) {
        // Converted to pixels because CornerRadius takes pixel values; at a density of 2, the 8 dp
        // radius becomes 16 px.
        val cornerRadius = with(LocalDensity.current) { 8.dp.toPx() }
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRoundRect(
                brush = Brush.horizontalGradient(listOf(minColor, maxColor)),
                alpha = alpha,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            )
        }
    }
}
