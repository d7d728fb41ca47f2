package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

/**
 * Moves the element sideways by [offset] times its own width: -1 a whole width to the start, 0 in
 * place, 1 a whole width to the end.
 */
fun Modifier.progressOffset(offset: Float): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        placeable.placeRelative((placeable.width * offset).roundToInt(), 0)
    }
}
