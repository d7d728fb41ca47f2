package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One Inter face for [InterFonts]: a null weight is the default weight; italic is 0 for upright
 * faces and 1 for italic ones; mask tells which arguments were left at their default.
 */
internal fun interFont(resId: Int, weight: FontWeight?, italic: Int, mask: Int): Font =
    Font(resId, weight ?: FontWeight.Normal, if (italic == 1) FontStyle.Italic else FontStyle.Normal)
