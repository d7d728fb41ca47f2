/*
 * Draws loading placeholders: ShimmerBox is a full-width, fixed-height pill filled by
 * shimmerBrush, which shifts its gradient stops by an endlessly repeating offset.
 */
package app.albevik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import app.theme.LocalAppColors

@Composable
fun ShimmerBox(modifier: Modifier) {
    val colors = LocalAppColors.current
    // The caller's modifier is applied first, then width, height and a CircleShape background,
    // which fully rounds the short ends.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(AlbeVikDimens.shimmerHeight)
                .background(shimmerBrush(colors.tableZebraStripes), CircleShape),
    )
}

// Gradient whose highlight band sweeps across the base color endlessly.
@Composable
fun shimmerBrush(baseColor: Color): Brush {
    val colors = LocalAppColors.current
    val highlight = colors.surfaceSecondary
    val transition = rememberInfiniteTransition(label = "shimmer_animation")
    // Runs from -1 to 1 in 900 ms, then restarts at -1, so the band jumps back rather than
    // reversing.
    val offset by transition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 900, easing = AlbeVikDimens.shimmerEasing), RepeatMode.Restart),
        label = "gradient_offset_change",
    )
    // All three stops follow the offset: at 0 they sit at 0, 0.4 and 0.6, which puts the highlight
    // between two base stops; at -1 they sit at -1, -0.6 and -0.4.
    return Brush.linearGradient(
        offset + 0f to baseColor,
        offset + 0.4f to highlight,
        offset + 0.6f to baseColor,
    )
}
