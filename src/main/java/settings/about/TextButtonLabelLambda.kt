/*
 * Draws a button label in the theme's primary utility color, using the medium body style at weight
 * 500 with a fixed 14sp size and a 20sp line height.
 */
package settings.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

internal class TextButtonLabelLambda(
    private val text: String,
) {
    /**
     * Declared on RowScope so it fits a button's RowScope content slot; 0.14em at 14sp gives about
     * 1.96sp of letter spacing.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            style = AppTheme.LocalAppTypography.current.getBodyMedium(FontWeight(500)).copy(
                color = AppTheme.LocalAppColors.current.utilityPrimary,
                fontSize = 14.sp,
                letterSpacing = 0.14.em,
                lineHeight = 20.sp,
            ),
        )
    }
}
