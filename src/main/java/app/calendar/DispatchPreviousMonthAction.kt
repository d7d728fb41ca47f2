/*
 * A no-argument callback that sends CalendarAction.PreviousMonth to the action handler.
 */
package app.calendar

import calendar.CalendarAction

internal class DispatchPreviousMonthAction(
    private val onAction: (CalendarAction) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onAction(CalendarAction.PreviousMonth)
    }
}
