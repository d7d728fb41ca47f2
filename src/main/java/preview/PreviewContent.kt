package preview

import androidx.compose.runtime.Composable
import app.audio.ui.BarIndicators
import app.theme.AppTheme

/**
 * The radio player bar's left-hand picture (BarPreviews.barPreviewContent): the animated audio
 * bars in the text colour.
 */
@Composable
fun PreviewContent() {
    BarIndicators.AnimatedBars(color = AppTheme.colors.textPrimary)
}
