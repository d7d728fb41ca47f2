/*
 * Wraps an integer text identifier and composes SectionHeader with it when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable

class TextIdLambda(private val textId: Int) {
    @Composable
    operator fun invoke() {
        SectionHeader(textId)
    }
}
