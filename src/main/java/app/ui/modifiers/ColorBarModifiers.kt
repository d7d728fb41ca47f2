package app.ui.modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The box a colour bar draws in: the full width and 8dp tall, within what the modifier before it
 * allows.
 */
fun Modifier.colorBarContainer(): Modifier = this.fillMaxWidth().height(8.dp)
