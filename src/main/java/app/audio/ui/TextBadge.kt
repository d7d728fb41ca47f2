/*
 * Draws a single-line label with bold text on a rounded, coloured background. The text comes from
 * a StringResource that is resolved during composition.
 */
package app.audio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.ui.modifier.withShape

internal object TextBadge {
    @JvmStatic
    @Composable
    fun showBadge(text: StringResource, backgroundColor: Color, textColor: Color,
            cornerRadius: Float = 4f) {
        // Modifier order matters here. Because padding comes after background, the 8dp by 4dp
        // inset lies inside the coloured area. The wrapContentWidth call lets the badge's width
        // follow the text.
        val modifier = Modifier
            .wrapContentWidth()
            .withShape(RoundedCornerShape(cornerRadius.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp)
        Text(
            text = text.resolve(),
            modifier = modifier,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = LocalAppTypography.current.labelLarge(FontWeight.Bold)
        )
    }
}
