/*
 * Holds a maxHeight Dp and, when invoked, composes GradientBackground with that same height.
 */
package app.obrera

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private class MaxHeightPlaceholderLambda(private val maxHeight: Dp) {
    @Composable
    operator fun invoke() {
        GradientBackground(maxHeight)
    }
}
