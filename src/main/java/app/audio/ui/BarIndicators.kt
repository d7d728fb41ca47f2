/*
 * Draws a row of vertical bars whose heights rise and fall on independent looping animations,
 * optionally inside a clickable box. ClickableBar sizes the box from the collapse fraction, paints
 * its background and centres AnimatedBars in it. AnimatedBars builds five looping 0-to-1
 * animations with random start offsets and durations, and on every frame turns each value into a
 * bar height drawn as a rounded line.
 */
package app.audio.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.loading.IndicatorDefaults
import app.theme.AppTheme
import java.util.Random
import kotlin.ranges.coerceAtMost
import app.ui.modifier.withShape

object BarIndicators {

    /**
     * Width and height come from IndicatorDefaults.interpolateSize for collapsedFraction, which
     * defaults to 1; testTag defaults to the text "null", not a null value; a click anywhere in
     * the box calls onClick.
     */
    @Composable
    fun ClickableBar(
        collapsedFraction: Float = 1f,
        foregroundColor: Color = AppTheme.LocalAppColors.current.surfacePrimary,
        backgroundColor: Color = AppTheme.LocalAppColors.current.utilityPrimary,
        contentDescription: String? = null,
        testTag: String = "null",
        onClick: () -> Unit,
    ) {
        val progress = IndicatorDefaults.interpolateSize(fraction = collapsedFraction)
        Box(
            modifier = Modifier.size(width = progress.width, height = progress.height)
                .withShape(CircleShape)
                .background(backgroundColor, RectangleShape)
                .testTag(testTag)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            AnimatedBars(color = foregroundColor)
        }
    }


    @Composable
    fun AnimatedBars(
        color: Color,
    ) {
        Row(modifier = Modifier.wrapContentSize()) {
            // 50 / 4 truncates to 12 and is capped at 5, so five bars are drawn; lines must not
            // exceed 5 because animationOffset has five entries and is indexed directly.
            val lines = (50f / 4f).toInt().coerceAtMost(5)

            // The target is a constant 1f that is also the starting value, so animatedMaxHeight is
            // 30 / 1 = 30 px.
            val animatedNumber by animateFloatAsState(
                targetValue = 1f,
                animationSpec = tween(1000, easing = FastOutLinearInEasing),
                label = "",
            )
            val animatedMaxHeight = 30f / animatedNumber
            val transition = rememberInfiniteTransition()

            // Seeded from the clock and remembered, so each instance keeps its own offsets and
            // durations across recompositions; durations fall in 500..1999 ms.
            val initialRandom = remember { Random(System.currentTimeMillis()) }
            val animationOffset = remember {
                val rand = initialRandom
                val size = 5
                (0 until size).map { rand.nextFloat() }
            }
            val durations = remember { (0 until 5).map { initialRandom.nextInt(1500) + 500 } }
            val infiniteTransitions = (0 until 5).map {
                transition.animateFloat(
                    initialValue = 0f, targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = durations[it],
                        ),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
            }
            for (index in 0 until lines) {
                val infiniteTransition = infiniteTransitions[index % infiniteTransitions.size]
                val animationValue = infiniteTransition.value
                val initialAnimationOffset = animationOffset[index]
                var totalOffset = initialAnimationOffset + animationValue
                // Reflect values past 1 back into range so the bar bounces.
                if (totalOffset > 1f) {
                    // Example: offset 0.7 plus value 0.6 gives 1.3, which reflects to 0.7, so
                    // totalOffset stays within 0..1.
                    totalOffset = 1f - (totalOffset - 1f)
                }
                // Linear blend from 1 px at totalOffset 0 to animatedMaxHeight at 1; with 0.7 and
                // a maximum of 30, 0.3 + 21 = 21.3 px.
                val barHeight = (1f - totalOffset) * 1f + totalOffset * animatedMaxHeight
                val startOffset = 2f
                val canvasCenterY = 0f
                val barWidthFloat = 4f
                // Each bar gets a 3 dp canvas in the Row; its line is vertical at x = 2 px,
                // centred on y = 0 (the canvas top), with a 4 px round-capped stroke.
                Canvas(modifier = Modifier.size(3.dp, 3.dp)) {
                    drawLine(
                        color = color,
                        start = Offset(startOffset, canvasCenterY - barHeight / 2),
                        end = Offset(startOffset, barHeight / 2 + canvasCenterY),
                        strokeWidth = barWidthFloat,
                        cap = StrokeCap.Round,
                    )
                }
            }
        }
    }

}
