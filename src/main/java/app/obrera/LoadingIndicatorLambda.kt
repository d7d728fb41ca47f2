/*
 * A stateless composable holder whose invocation composes ScrimBackground and nothing else.
 */
package app.obrera

import androidx.compose.runtime.Composable

private class LoadingIndicatorLambda {
    @Composable
    operator fun invoke() {
        ScrimBackground()
    }
}
