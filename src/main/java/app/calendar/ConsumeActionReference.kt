/*
 * Forwards each calendar action to the view model's actions through emit, passing the view model's
 * viewModelScope with it.
 */
package app.calendar

import androidx.lifecycle.viewModelScope
import calendar.CalendarAction
import app.ixvenix.emit

internal class ConsumeActionReference(
    private val receiver: CalendarViewModel
) : Function1<CalendarAction, Unit> {

    override fun invoke(action: CalendarAction) {
        this.receiver.actions.emit(action, this.receiver.viewModelScope)
    }
}
