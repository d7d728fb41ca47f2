/*
 * Wraps a fixed string and composes LegendBodyText with it when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable

class DescriptionLambda(private val desc: String) {
    @Composable
    operator fun invoke() {
        LegendBodyText(desc)
    }
}
