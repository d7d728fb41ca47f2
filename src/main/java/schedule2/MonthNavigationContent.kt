/*
 * Wraps the month navigation composable as a composable lambda that captures the neighbouring
 * months and the callback that receives navigation actions.
 */
package schedule2

import androidx.compose.runtime.Composable
import java.time.YearMonth
import schedule3.ScheduleAction

class MonthNavigationContent(
    private val prevMonth: YearMonth?,
    private val nextMonth: YearMonth?,
    private val onAction: (ScheduleAction) -> Unit
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        MonthNavigation(prevMonth, nextMonth, onAction)
    }
}
