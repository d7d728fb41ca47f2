package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.loading.IndicatorStyle
import app.theme.AppTheme

/**
 * The day indicator's label styles from the app's typography: small top and bottom labels around
 * a bold centre label.
 */
@Composable
fun defaultIndicatorStyle(): IndicatorStyle {
    val typography = AppTheme.LocalAppTypography.current
    return IndicatorStyle(
        topLabelTextStyle = typography.labelSmall(FontWeight.Normal),
        centerLabelTextStyle = typography.bodyLarge(FontWeight.Bold),
        bottomLabelTextStyle = typography.labelSmall(FontWeight.Normal),
    )
}
