package app.albevik

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sizes, spacings and animation timings of the draft mini tracker.
 */
object AlbeVikDimens {
    /** Horizontal inset of the round header and the pick row. */
    val padding = 12.dp
    val panelPadding = 16.dp
    val footerPadding = 12.dp
    val horizontalPadding = 12.dp
    val bottomPadding = 12.dp
    val itemSpacing = 8.dp
    val spacing = 12.dp
    val cardPadding = 8.dp
    val textInset = 8.dp
    val borderWidth = 1.dp
    val shimmerGap = 8.dp
    val shimmerHeight = 12.dp
    val shimmerEasing = LinearEasing

    /** One placeholder card per element while the picks load. */
    val placeholderRange = 1..3

    /** The cards after the first visible one that the row's description reads out. */
    val visiblePickOffsets = listOf(0, 1, 2)

    val pickCardColorSpec: AnimationSpec<Color> = tween(durationMillis = 500, easing = FastOutSlowInEasing)
}
