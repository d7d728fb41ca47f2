/*
 * A no-argument callback that sends CalendarAction.NextYear to the action handler.
 */
package app.calendar

import calendar.CalendarAction

internal class DispatchNextYearAction(
    private val onAction: (CalendarAction) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onAction(CalendarAction.NextYear)
    }
}
