package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Colours shared by the login screens.
 */
object Common {
    val darkness200FA = Color(0xFF26374A)
}
