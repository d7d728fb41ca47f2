/*
 * Holds a composable that draws one IndicatorModel as an IndicatorItem, with its font taken from
 * the current theme's large title style at weight w7.
 */
package app.schedule

import androidx.compose.runtime.Composable
import app.loading.IndicatorItem
import app.loading.IndicatorModel
import app.theme.AppFontWeight
import app.theme.AppTheme
import app.typography.toFontFamily

object ScheduleComposables {
    val itemComposable: @Composable (IndicatorModel) -> Unit = { item ->
        val style = AppTheme.LocalAppTypography.current
        IndicatorItem(
            model = item,
            fontFamily = style.getTitleLarge(AppFontWeight.w7).toFontFamily()
        )
    }
}
