/*
 * Builds a toolbar that shrinks from an expanded layout to a collapsed one as a shared
 * ProgressState is dragged, and settles that state after a fling. CollapsingToolbar measures both
 * slots, writes their height difference into state.total, and sizes itself from state.progress,
 * while state.fraction cross-fades the slots and fades in the divider. animateCollapse feeds decay
 * steps into state.drag, then springs to whichever end is nearer. rememberCollapsingState creates
 * the state and keeps it across recreation.
 */
package app.loading

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun CollapsingToolbar(
    state: ProgressState,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    collapsingFactor: Float = 2f,
    collapsedLayoutPlacement: CollapseMode = CollapseMode.Relative,
    showDivider: Boolean = true,
    collapsedLayout: @Composable () -> Unit,
    expandedLayout: @Composable () -> Unit,
    fixedLayoutStart: (@Composable () -> Unit)? = null,
    fixedLayoutEnd: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
    ) {
        // Clipping hides expanded content once it is translated above the shrinking bounds.
        SubcomposeLayout(
            modifier = modifier.graphicsLayer { clip = true }
        ) { constraints ->
            val expandedPlaceables = subcompose(TextJoiner.Expanded, expandedLayout).map { measurable ->
                measurable.measure(constraints)
            }
            val collapsedPlaceables = subcompose(TextJoiner.Collapsed) {
                // The collapsed slot's alpha only turns positive past fraction 1/collapsingFactor;
                // with the default 2, fraction 0.5 gives 0 and fraction 1 gives 1.
                val currentAlpha = state.fraction * collapsingFactor - 1f
                when (collapsedLayoutPlacement) {
                    CollapseMode.Relative -> WeightedSlotLayout(
                        collapsedLayout = { LerpBoxWithAlpha(currentAlpha) { collapsedLayout() } },
                        modifier = Modifier.wrapContentHeight(),
                        fixedLayoutStart = fixedLayoutStart,
                        fixedLayoutEnd = fixedLayoutEnd
                    )
                    CollapseMode.Absolute -> CollapsibleLayout(
                        collapsedLayout = { LerpBoxWithAlpha(currentAlpha) { collapsedLayout() } },
                        modifier = Modifier.wrapContentHeight(),
                        fixedLayoutStart = fixedLayoutStart,
                        fixedLayoutEnd = fixedLayoutEnd
                    )
                }
            }.map { measurable ->
                measurable.measure(constraints)
            }
            val totalExpandedHeight = expandedPlaceables.totalHeight()
            val totalCollapsedHeight = collapsedPlaceables.totalHeight()
            // The collapse range is derived from expanded height minus collapsed height, so the
            // collapsed slot must not be taller.
            if (totalCollapsedHeight > totalExpandedHeight) throw IllegalArgumentException("collapsedLayout's height must be smaller than expandedLayout")
            // This is zero or negative, e.g. collapsed 56 px and expanded 200 px give -144, and it
            // is the lower bound progress is dragged toward.
            state.total = (totalCollapsedHeight - totalExpandedHeight).toFloat()
            // Progress is added as a negative offset, e.g. -72 on a 200 px expanded height gives
            // 128, clamped to 56..200.
            val totalHeight =
                (totalExpandedHeight + state.progress.roundToInt()).coerceIn(totalCollapsedHeight..totalExpandedHeight)


            layout(constraints.maxWidth, totalHeight) {
                expandedPlaceables.forEach {
                    it.placeRelativeWithLayer(0, 0) {
                        // This mirrors the collapsed alpha: with factor 2, fraction 0.25 gives
                        // 0.5, and the expanded content is invisible from fraction 0.5 onward.
                        alpha = 1 - state.fraction * collapsingFactor
                        translationY = state.progress
                    }
                }
                // The collapsed slot is placed second so it draws over the fading expanded slot.
                collapsedPlaceables.forEach { it.placeRelative(0, 0) }
            }
        }
        // The divider appears only as the toolbar collapses, because its alpha equals the
        // fraction.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .alpha(if (showDivider) state.fraction else 0f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.borderTransparent, RectangleShape)
            )
        }
    }
}

@Composable
private fun LerpBoxWithAlpha(alpha: Float, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.graphicsLayer { this.alpha = alpha }) { content() }
}

/**
 * An empty list makes reduce throw, so each slot must emit at least one child.
 */
private fun List<Placeable>.totalHeight() = this.map { it.height }.reduce { acc, item -> acc + item }

/**
 * [element] is the initial fling velocity.
 */
suspend fun animateCollapse(
    state: ProgressState,
    element: Float,
    decay: DecayAnimationSpec<Float>?,
    spring: AnimationSpec<Float>?
): Velocity {
    // No fling is run when the toolbar is almost expanded or already fully collapsed, and no
    // velocity is reported.
    if (state.fraction < 0.01f || state.fraction == 1f) return Velocity.Zero
    var velocity = element
    // Slow flings of 1 px/s or less skip the decay and go straight to the spring step.
    if (decay != null && kotlin.math.abs(element) > 1f) {
        var lastValue = 0f
        // The decay starts at 0, so each frame's change in value is the pixel delta to drag by.
        AnimationState(initialValue = 0f, initialVelocity = element).animateDecay(decay) {
            val delta = value - lastValue
            val consumed = state.drag(delta)
            velocity = this.velocity
            // When drag consumes noticeably less than offered, a bound was hit and the decay
            // stops, keeping the last velocity.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
            else lastValue = value
        }
    }
    // The spring runs only when progress is strictly between the bounds, snapping to expanded
    // below fraction 0.5 and to collapsed otherwise.
    if (spring != null && state.progress < 0f && state.progress > state.total) {
        AnimationState(initialValue = state.progress, initialVelocity = 0f).animateTo(
            targetValue = if (state.fraction < 0.5f) 0f else state.total,
            animationSpec = spring
        ) {
            // Dragging by the gap between the spring value and current progress makes progress
            // follow the spring.
            state.drag(value - state.progress)
        }
    }
    // The remaining vertical velocity is returned.
    return Velocity(0f, velocity)
}

/**
 * Saved through ProgressState.Saver, so the state survives activity recreation.
 */
@Composable
fun rememberCollapsingState() = rememberSaveable(saver = ProgressState.Saver) {
    ProgressState(-Float.MAX_VALUE, 0f, 0f)
}
