/*
 * Holds a composable lambda that renders PreviewContent with no arguments.
 */
package app.audio.ui

import androidx.compose.runtime.Composable
import preview.PreviewContent

object BarPreviews {
    val barPreviewContent: @Composable () -> Unit = @Composable {
        PreviewContent()
    }
}
