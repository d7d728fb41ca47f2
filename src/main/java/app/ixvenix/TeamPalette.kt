package app.ixvenix

import androidx.compose.ui.graphics.Color

/**
 * A club's three colours: its primary colour, its secondary colour and a third one for accents.
 */
data class TeamPalette(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
)
