package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Colours of the login screens' text.
 */
object AppColors {
    val link = Color(0xFF026CDF)
}
