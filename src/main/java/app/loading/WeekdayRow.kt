/*
 * Draws one row of seven weekday headers, starting with Sunday, each centred in a cell of equal
 * width. Each label is the default locale's short day name in upper case, styled with the theme's
 * bold titleLarge typography and secondary text colour.
 */
package app.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun WeekdayRow() {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Custom week starting on Sunday
        val weekdays = arrayOf(
            DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY
        )

        // The loop follows the array order, not the DayOfWeek enum order, which starts on Monday.
        for (day in weekdays) {
            // Modifier.weight is only available inside Row's scope, and the equal weight of 1
            // gives each of the seven cells a seventh of the row's width.
            Box(
                modifier = Modifier.weight(1f), // Each cell takes equal width
                contentAlignment = Alignment.Center
            ) {
                // Under an English default locale, SUNDAY gives "Sun" and then "SUN". Kotlin's
                // uppercase() without an argument uses invariant rules rather than the locale that
                // produced the name.
                Text(
                    text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(),
                    style = AppTheme.LocalAppTypography.current.titleLarge(FontWeight.Bold),
                    color = AppTheme.LocalAppColors.current.textSecondary,
                )
            }
        }
    }
}
