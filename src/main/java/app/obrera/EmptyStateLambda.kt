/*
 * A stateless composable holder whose invocation composes only DimOverlay.
 */
package app.obrera

import androidx.compose.runtime.Composable

private class EmptyStateLambda {
    @Composable
    operator fun invoke() {
        DimOverlay()
    }
}
