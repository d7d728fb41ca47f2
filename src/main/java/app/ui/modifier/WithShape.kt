package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// Clips the content (and its click ripple) to the shape.
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)
