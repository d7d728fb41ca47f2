package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty area that holds a place (e.g. the player's) until its content is there.
 */
@Composable
fun PlaceholderContent(modifier: Modifier) {
    Box(modifier)
}
