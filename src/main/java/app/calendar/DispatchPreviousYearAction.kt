/*
 * A no-argument callback that sends CalendarAction.PreviousYear to the action handler.
 */
package app.calendar

import calendar.CalendarAction

internal class DispatchPreviousYearAction(
    private val onAction: (CalendarAction) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onAction(CalendarAction.PreviousYear)
    }
}
