package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Goal differential above zero.
 */
val PositiveColor = Color(0xFF1E8E3E)

/**
 * Goal differential below zero.
 */
val NegativeColor = Color(0xFFD93025)

/**
 * Background of the clinch badge in the standings, by system theme.
 */
val BadgeBackgroundLight = Color(0xFFE3E5E8)
val BadgeBackgroundDark = Color(0xFF3C4043)

/**
 * Background of the season selector in the stats filter, by system theme.
 */
val SelectorBackgroundLight = Color(0xFFF1F3F4)
val SelectorBackgroundDark = Color(0xFF303134)

/**
 * Grows a width with the font scale when it is above 1, up to maxScale; smaller text keeps the
 * base width.
 */
@Composable
fun Dp.scaled(maxScale: Float = Float.MAX_VALUE): Dp =
    this * LocalDensity.current.fontScale.coerceIn(1f, maxScale.coerceAtLeast(1f))
