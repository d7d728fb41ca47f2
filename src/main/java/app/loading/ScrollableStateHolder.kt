/*
 * Drives a ProgressState from nested scroll events so that scrolling changes a collapse progress.
 * Before a child scrolls, the vertical delta goes to the progress first, and only the amount the
 * progress actually moved is claimed. After the child scrolls, its consumed delta is added to the
 * state's initial offset and applied to the progress again. Leftover fling velocity goes to
 * animateCollapse. canScroll gates both scroll callbacks but not the fling.
 */
package app.loading

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollableStateHolder(
    private val state: ProgressState,
    val flingDecay: DecayAnimationSpec<Float>?,
    val animationSpec: AnimationSpec<Float>?,
    val canScroll: () -> Boolean,
) : StatefulIndicator {
    /**
     * This is the same reference as state, returned through getState.
     */
    private val progressState = state
    /**
     * Created once per holder, so callers always get the same connection object.
     */
    val nestedScrollConnection = NestedScrollHandler()

    override fun getState(): ProgressState = progressState

    /** The nested scroll that drives the collapse. */
    override fun getColorScheme(): NestedScrollConnection = nestedScrollConnection

    inner class NestedScrollHandler : NestedScrollConnection {
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val superConsumed = super.onPostFling(consumed, available)
            // The fling is not checked against canScroll. The nullable decay and animation specs
            // are passed through unchanged.
            val flingConsumed = animateCollapse(state, available.y, flingDecay, animationSpec)

            return superConsumed + flingConsumed
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero

            val progress = state.progress
            state.setProgress(progress + available.y)

            // Only the y axis is consumed, and only by the amount progress actually changed. If
            // setProgress stores 0 from a progress of 10 with available.y of -30, the result is
            // (0, -10), leaving -20 for the child.
            return if (progress == state.progress) Offset.Zero else Offset(0f, state.progress - progress)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero

            // The initial offset accumulates every consumed delta until the reset below clears it.
            state.initial += consumed.y

            // Reset the accumulated offset at either end when a positive scroll is left unconsumed
            if ((state.progress == 0f ||
                        state.progress == state.total) && available.y > 0f && consumed.y == 0f) {
                state.initial = 0f
            }

            state.setProgress(state.progress + consumed.y)

            // Returning zero claims none of the remaining delta, so it all passes on to the
            // parent.
            return Offset.Zero
        }
    }
}
