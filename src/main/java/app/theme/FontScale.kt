package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.times

/**
 * The style with its font size shrunk where needed, so that the system's font scale enlarges the
 * text at most [maxScale] times.
 */
@Composable
fun TextStyle.limitFontScale(maxScale: Float = 1.5f): TextStyle =
    if (!fontSize.isSpecified) this else copy(fontSize = fontSize.limitFontScale(maxScale))

/** This size, grown with the system's font scale at most [maxScale] times: above that it is shrunk back. */
@Composable
fun TextUnit.limitFontScale(maxScale: Float): TextUnit {
    val fontScale = LocalDensity.current.fontScale
    return if (fontScale <= maxScale) this else (maxScale / fontScale) * this
}
