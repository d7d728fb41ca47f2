/*
 * A no-argument callback that sends CalendarAction.NextMonth to the action handler.
 */
package app.calendar

import calendar.CalendarAction

internal class DispatchNextMonthAction(
    private val onAction: (CalendarAction) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onAction(CalendarAction.NextMonth)
    }
}
