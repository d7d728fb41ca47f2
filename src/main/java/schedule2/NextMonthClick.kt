/*
 * Click handler that asks for the next month to be loaded, and does nothing when there is no next
 * month.
 */
package schedule2

import java.time.YearMonth
import schedule3.ScheduleAction

class NextMonthClick(
    private val nextMonth: YearMonth?,
    private val onAction: (ScheduleAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        nextMonth?.let {
            onAction(ScheduleAction.LoadMonth(it))
        }
    }
}
