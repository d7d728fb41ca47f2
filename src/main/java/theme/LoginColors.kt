package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the LorriLin sign-in's first screen.
 */
val LoginScreenBackground = Color(0xFFEDEFF2)

val LoginButtonBackground = Color(0xFF024DDF)
