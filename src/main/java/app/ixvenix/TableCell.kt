package app.ixvenix

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One cell of a game center roster table row: its text and its width in dp. */
fun tableCell(text: String, width: Float): Pair<String, Dp> = text to width.dp
