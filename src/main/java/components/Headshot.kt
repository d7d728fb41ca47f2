package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Frame for a player's headshot: the image drawn over the given background (the team colour).
 */
@Composable
fun Headshot(modifier: Modifier, background: Color, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.background(background), content = content)
}
