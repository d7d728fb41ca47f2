/*
 * Click handler that asks for the previous month to be loaded, and does nothing when there is no
 * previous month.
 */
package schedule2

import java.time.YearMonth
import schedule3.ScheduleAction

class PrevMonthClick(
    private val prevMonth: YearMonth?,
    private val onAction: (ScheduleAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        prevMonth?.let {
            onAction(ScheduleAction.LoadMonth(it))
        }
    }
}
