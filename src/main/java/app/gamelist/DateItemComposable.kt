/*
 * Draws one date cell in a horizontal lazy list: a short date label above a thin bar that is
 * colored only when the cell's date matches the loaded state's date. The list supplies the
 * position, which indexes items, and a tap sends a load-by-day event through DateClickAction.
 */
package app.gamelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import schedule4.ScheduleEvent
import schedule4.ScheduleState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateItemComposable(
    private val items: List<LocalDate>,

    private val onAction: (ScheduleEvent) -> Unit,
    private val loaded: ScheduleState.Loaded
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        position: Int
    ) {
        // position must lie inside items; an index out of range throws.
        val date = items[position]
        // Visible label with abbreviated weekday and month and an unpadded day in the device
        // locale, remembered per date so the formatter is not rebuilt on each recomposition.
        val timeDisplay = remember(date) { date.format(DateTimeFormatter.ofPattern("EEE MMM d", Locale.getDefault())) }
        // Spoken form uses full weekday and month names with a two-digit day, so screen readers
        // hear whole words instead of abbreviations.
        val a11yDate = remember(date) { date.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd", Locale.getDefault())) }
        // clickable comes before padding, so the padded area is also tappable;
        // clearAndSetSemantics drops the Text child's own semantics, so the cell is announced only
        // as a11yDate.
        val modifier = Modifier.width(IntrinsicSize.Max).testTag("DataItem")
            .clickable(onClick = DateClickAction(onAction, date)).padding(start = 12.dp, top = 10.dp, end = 12.dp).clearAndSetSemantics(
                remember(a11yDate) { AccessibilityTextSemantics(a11yDate) }
            )
        // Selection compares strings, so loaded.date must use the same yyyy-MM-dd form that
        // LocalDate.toString produces.
        val isSelected = loaded.date == date.toString()
        val appColors = AppTheme.LocalAppColors.current
        val appTypography = AppTheme.LocalAppTypography.current
        // A transparent bar still takes up its 3dp, so selected and unselected cells keep the same
        // height.
        val dateBorderColor = if (isSelected) appColors.utilityPrimary else Color.Transparent
        val textColor = if (isSelected) appColors.textPrimary else appColors.textSecondary
        Column(modifier) {
            Text(timeDisplay, color = textColor, style = appTypography.bodyMedium(if (isSelected) FontWeight.SemiBold else FontWeight.Normal))
            Spacer(Modifier.height(8.dp))
            HorizontalDivider(Modifier.height(3.dp).fillMaxWidth(1f), color = dateBorderColor)
        }
    }
}
