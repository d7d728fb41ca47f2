/*
 * Builds a placeholder card. A circular backdrop with a darkening gradient sits at the bottom.
 * Content above it is clipped to ShimmerDrawer, a shape made of the top edge and a circle on the
 * bottom.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlin.math.min

// Covers the top edge and the right side down to the middle, plus a circle resting on the bottom edge.
val ShimmerDrawer = GenericShape { size, _ ->
    val rect = Rect(Offset.Zero, size)
    // Uses half the shorter side so the circle fits the box. An 83 by 100 box gives a radius of
    // 41.5.
    val radius = min(rect.width, rect.height) / 2
    moveTo(rect.left, rect.top)
    lineTo(rect.right, rect.top)
    lineTo(rect.right, rect.center.y)
    // With those numbers the centre is at (41.5, 58.5), so the circle touches the bottom edge.
    val circleCenter = Offset(rect.center.x, rect.bottom - radius)
    addOval(
        Rect(
            circleCenter.x - radius,
            circleCenter.y - radius,
            circleCenter.x + radius,
            circleCenter.y + radius
        )
    )
    close()
}

@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    content: @Composable BoxScope.() -> Unit
) {
    // The height is the width divided by 0.83. A width of 83 gives a height of 100.
    Box(
        modifier
            .aspectRatio(0.83f)
    ) {
        // This square is as wide as the box and sits at the bottom, so its circle matches the one
        // in ShimmerDrawer.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .clip(CircleShape)
                .align(Alignment.BottomStart)
                .background(backgroundColor, RectangleShape)
        ) {
            // The gradient fades from clear at the top to 40% black at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f))))
            )
        }
        // The content fills the whole box, but only the parts inside ShimmerDrawer show.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxSize()
                .clip(ShimmerDrawer)
        ) {
            content()
        }
    }
}
