/*
 * Invoking an instance renders its assists string as a chip label.
 */
package app.loading

import androidx.compose.runtime.Composable

internal class AssistsContent(private val assists: String) {
    @Composable
    operator fun invoke() {
        ChipLabel(text = assists)
    }
}
