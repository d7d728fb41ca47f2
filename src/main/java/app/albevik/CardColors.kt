/*
 * Groups a card's text color, border color and background brush.
 */
package app.albevik

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class CardColors(
    val textColor: Color,
    val border: Color,
    val background: Brush,
)
