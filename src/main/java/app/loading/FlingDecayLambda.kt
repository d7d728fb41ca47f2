/*
 * Frame callback for a decay animation that moves the shared progress by the step since the last
 * frame. It records the last value and the remaining velocity in the shared refs so the caller can
 * read them afterwards.
 */
package app.loading

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class FlingDecayLambda(
    private val lastValue: Ref.FloatRef,
    private val state: ProgressState,
    private val remainingVelocity: Ref.FloatRef,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animateDecay: AnimationScope<Float, AnimationVector1D>) {
        val delta = animateDecay.value - lastValue.element
        val prePos = state.progress
        state.progress = prePos + delta
        val consumed = state.progress - prePos
        val postVel = animateDecay.velocityVector
        lastValue.element = animateDecay.value
        remainingVelocity.element = animateDecay.typeConverter.convertFromVector(postVel)
        // If the progress setter took in the step more than half a unit short, the fling stops.
        // For example, a delta of 3 with only 1 consumed leaves 2 unconsumed.
        if (
            abs(delta - consumed) > 0.5f
        ) animateDecay.cancelAnimation()
    }
}
