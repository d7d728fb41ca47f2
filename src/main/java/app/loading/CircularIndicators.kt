/*
 * Draws an indeterminate progress bar as horizontal strokes: a full-width track plus a segment
 * whose ends come from one infinite transition. In each 2400 ms cycle the head runs from 0 to 1 by
 * 450 ms and the tail runs from 333 to 883 ms, then both hold at 1, so the segment shows only
 * while the head leads. drawArc maps two width fractions to a line across the vertical middle and
 * mirrors it in right-to-left layouts.
 */
package app.loading

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppTheme.colors
import kotlin.math.abs
import kotlin.ranges.coerceIn

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    color: Color = colors.utilityPrimary,
    trackColor: Color = colors.borderSoft,
    strokeCap: StrokeCap = StrokeCap.Butt,
) {
    val transition = rememberInfiniteTransition()

    val firstLineHead by transition.animateFloat(

        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 2400
                0f at 0 using headEasing
                1f at 450
            },
        ),
    )
    val firstLineTail by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 2400
                // Before 333 ms the tail holds its initial 0, so for the first third of a second
                // only the head moves and the segment grows from the start edge.
                0f at 333 using tailEasing
                1f at 333 + 550
            },
        ),
    )

    // The animated values are read inside the draw lambda, so each frame redraws the canvas
    // without recomposing. The stroke is as thick as the canvas is tall.
    Canvas(modifier.semantics(mergeDescendants = true) {}) {
        val strokeWidth = size.height
        drawArc(
            startFraction = 0f,
            endFraction = 1f,
            color = trackColor,
            strokeWidth = strokeWidth,
            strokeCap = strokeCap,
        )

        val firstLineHeadToUse = firstLineHead
        val firstLineTailToUse = firstLineTail
        if (firstLineHeadToUse - firstLineTailToUse > 0) {
            drawArc(
                startFraction = firstLineHeadToUse,
                endFraction = firstLineTailToUse,
                color = color,
                strokeWidth = strokeWidth,
                strokeCap = strokeCap,
            )
        }
    }
}

fun DrawScope.drawArc(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
) {
    val width = size.width
    val height = size.height
    val radius = height / 2f

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In RTL the segment is mirrored, so start and end swap sides
    val adjustedStartOffset = (if (isLtr) startFraction else 1f - endFraction) * width
    val adjustedEndOffset = (if (isLtr) endFraction else 1f - startFraction) * width

    // A round or square cap reaches half a stroke past each end, so the ends are clamped inward by
    // that much. For example, width 200 and stroke 8 give a range of 4 to 196. When stroke equals
    // height, as CircularProgress passes, the check height <= width keeps that range non-empty.
    if (strokeCap != StrokeCap.Butt && height <= width) {
        val minOffset = strokeWidth / 2f
        val maxOffset = width - minOffset
        val startWithCap = adjustedStartOffset.coerceIn(minOffset..maxOffset)
        val endWithCap = adjustedEndOffset.coerceIn(minOffset..maxOffset)

        // Equal fractions skip drawing, since a zero-length line with a cap would still paint a
        // mark.
        val isCollapsed = abs(endFraction - startFraction) <= 0f
        if (!isCollapsed) {
            drawLine(color, Offset(startWithCap, radius), Offset(endWithCap, radius), strokeWidth, strokeCap)
        }
    } else {
        drawLine(color, Offset(adjustedStartOffset, radius), Offset(adjustedEndOffset, radius), strokeWidth, StrokeCap.Butt)
    }
}

private val tailEasing = CubicBezierEasing(0.4f, 0f, 1.0f, 1f)

private val headEasing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f)
