/*
 * Holds a maxHeight Dp and, when invoked, composes FadeGradient with it.
 */
package app.obrera

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private class LoadingMaxHeightLambda(private val maxHeight: Dp) {
    @Composable
    operator fun invoke() {
        FadeGradient(maxHeight)
    }
}
