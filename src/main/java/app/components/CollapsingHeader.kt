/*
 * Builds a header whose lower content slides up and out of view while a list below it scrolls. The
 * state holds a single float offset, clamped between 0 and minus the maximum offset in pixels. Its
 * nested-scroll connection moves that offset before the list scrolls, and CollapsingHeader's
 * layout shrinks and shifts the content by it. The caller has to attach the connection to the
 * scrolling list and pass the same offsetState to CollapsingHeader.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlin.math.roundToInt

/**
 * How far the header's content is pushed up (0 down to -[maxOffset] px); a list below scrolls it
 * away through [nestedScrollConnection] before scrolling itself.
 */
class CollapsingHeaderState(val offsetState: MutableFloatState, private val maxOffset: Float) {
    /**
     * Runs before the child scrolls, so the header collapses or re-expands first, and the list
     * receives only what is left.
     */
    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val old = offsetState.floatValue
            // For example, with maxOffset 147px and an offset of -120, available.y -50 clamps to
            // -147. Only -27 is consumed, and the list scrolls by the remaining -23.
            val new = (old + available.y).coerceIn(-maxOffset, 0f)
            offsetState.floatValue = new
            // Only the vertical distance the offset actually moved is reported as consumed;
            // horizontal movement is never consumed.
            return Offset(0f, new - old)
        }
    }
}

/** The content collapses by up to one title row (56dp). */
@Composable
fun rememberCollapsingHeaderState(): CollapsingHeaderState {
    // The pixel value is taken at the current density. remember has no key, so a later density
    // change keeps the first maxOffset.
    val maxOffset = with(LocalDensity.current) { 56.dp.toPx() }
    return remember { CollapsingHeaderState(mutableFloatStateOf(0f), maxOffset) }
}

/**
 * A header row that stays, and under it content that collapses by [state]'s offset.
 */
@Composable
fun CollapsingHeader(
    state: MutableFloatState,
    backgroundColor: Color,
    showHandle: Boolean,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(backgroundColor)) {
        // The optional 32x4dp pill is drawn above the header, centred.
        if (showHandle) {
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp)
                    .width(32.dp)
                    .height(4.dp)
                    .background(AppTheme.colors.borderSoft, RoundedCornerShape(2.dp))
            )
        }
        // The header sits outside the collapsing Box, so it never moves.
        header()
        // clipToBounds hides the part of the content pushed above the Box.
        Box(
            Modifier
                .fillMaxWidth()
                .clipToBounds()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // For example, 300px of content at offset -147 is given a height of 153px. The
                    // coerce keeps the height at zero when the offset exceeds the content's
                    // height.
                    val height = (placeable.height + state.floatValue).roundToInt().coerceAtLeast(0)
                    layout(placeable.width, height) {
                        // Places the content shifted up by the offset, so its top slides out of
                        // view while its bottom stays aligned.
                        placeable.place(0, state.floatValue.roundToInt())
                    }
                }
        ) {
            content()
        }
    }
}
