/*
 * Draws a row of seven weekday labels in a fixed Sunday-first order, each named in the default
 * locale's narrow style. Every label gets equal weight, so each takes one seventh of the width and
 * sits over one day column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The weekday initials over the month grid, Sunday first, as the calendar's weeks are laid out.
 */
@Composable
fun WeekdayHeader() {
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)) {
        // The order is fixed rather than taken from the locale's first day of week; in English
        // NARROW gives single letters, so Tuesday and Thursday both show T.
        listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY).forEach { day ->
            Text(
                text = day.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge(FontWeight.Medium),
            )
        }
    }
}
