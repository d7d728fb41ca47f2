/*
 * Wraps a fixed indicator string and composes LegendLeftText with it when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable

class IndicatorLambda(private val indicator: String) {
    @Composable
    operator fun invoke() {
        LegendLeftText(indicator)
    }
}
