/*
 * Click handler that sends a load-by-day event for its date as an ISO string, marked as not coming
 * from the calendar.
 */
package app.gamelist

import java.time.LocalDate
import schedule4.ScheduleEvent

class DateClickAction(
    private val onAction: (ScheduleEvent) -> Unit,
    private val date: LocalDate
) : () -> Unit {
    override operator fun invoke() {
        onAction.invoke(ScheduleEvent.LoadByDay(date.toString(), isCalendarSelection = false))
    }
}
