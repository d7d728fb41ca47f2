package app.loading

import androidx.compose.ui.text.TextStyle

/**
 * Text styles for the top, center and bottom labels of an indicator.
 */
data class IndicatorStyle(
    val topLabelTextStyle: TextStyle,
    val centerLabelTextStyle: TextStyle,
    val bottomLabelTextStyle: TextStyle,
)
