/*
 * Holds preview composables, and only ChipPreview draws anything.
 */
package app.loading

import androidx.compose.runtime.Composable

object PreviewComposables {
    @Composable
    fun DefaultPreview() {
    }

    @Composable
    fun ChipPreview(label: Any?, selectedBool: Boolean, enabledBool: Boolean, onClick: () -> Unit) {
        // A null label shows as the text "null", because Kotlin's toString on a nullable receiver
        // returns that string.
        SelectableChip(label.toString(), selectedBool, enabledBool, onClick)
    }

    @Composable
    fun EmptyPreview() {}
}
