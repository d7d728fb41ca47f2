/*
 * Animation frame callback that copies the animation's current value into the shared
 * ProgressState's progress field.
 */
package app.loading

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

internal class AnimateToLambda(private val state: ProgressState) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animateTo: AnimationScope<Float, AnimationVector1D>) {
        state.progress = animateTo.value
    }
}
