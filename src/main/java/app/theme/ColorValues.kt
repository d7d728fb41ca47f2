package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the special teams with ids 7801-7804 (those without a club palette): A on the light
 * theme, B on the dark theme.
 */
object ColorValues {
    val color7801A = Color(0xFF1F4E9C)
    val color7801B = Color(0xFF6E9BE0)
    val color7802A = Color(0xFFB22234)
    val color7802B = Color(0xFFE06E7A)
    val color7803A = Color(0xFF2E7D32)
    val color7803B = Color(0xFF7BC47F)
    val color7804A = Color(0xFF5E35B1)
    val color7804B = Color(0xFFA58BE0)
}
