/*
 * Wraps a fixed string and composes LegendRightText with it when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable

class DescriptionTextLambda(private val desc: String) {

    @Composable
    operator fun invoke() {
        LegendRightText(desc)
    }
}
