/*
 * Draws a full-width row with a whistle icon and a single text label, at least 48dp tall, on a
 * background chosen by the system dark theme. The caller sets the icon tint and whether the text
 * is upper-cased, while text colour and style come from the app theme locals.
 */
package app.gameui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.foundation.isSystemInDarkTheme

@Composable
fun WhistleLabel(text: String, iconTint: Color, isTextUpperCase: Boolean = false) {
    // Holds the caller's text unless upper-casing is requested below.
    var textValue = text
    // The hex string is parsed by android.graphics.Color and wrapped as a Compose Color. It is
    // picked again on each composition, so it follows theme changes.
    val selectableItemBackground = if (isSystemInDarkTheme()) {
        "#0D0F10"
    } else {
        "#FAFAFA"
    }.let {
        Color(android.graphics.Color.parseColor(it))
    }
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .background(selectableItemBackground)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon overrides the row's top alignment and centres itself vertically. The text stays
        // top-aligned.
        Icon(
            painter = painterResource(com.obdezo.gc1112.free.R.drawable.ic_whistle),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 14.dp)
                .align(Alignment.CenterVertically),
            tint =  (iconTint)
        )
        // Locale.ROOT keeps the result independent of the device language, so "i" becomes "I"
        // rather than a dotted capital under Turkish rules.
        if (isTextUpperCase) {
            textValue = text.uppercase(java.util.Locale.ROOT)
        }
        Text(
            text = textValue,
            modifier = Modifier.padding(start = 12.dp),
            style = LocalAppTypography.current.bodyMedium(FontWeight.Medium),
            color = LocalAppColors.current.textPrimary
        )
    }
}
