/*
 * Handles the date picker's result. It closes the dialog, then loads the picked day, or today when
 * the result is null, marked as a calendar selection.
 */
package app.gamelist

import b1.BooleanState
import java.time.LocalDate
import schedule4.ScheduleEvent

class DateSelectedCallback(

    private val onAction: (ScheduleEvent) -> Unit,
    private val openDialog: BooleanState<Boolean>
) : (String?) -> Unit {
    override operator fun invoke(mills: String?) {
        openDialog.value = false
        mills?.let {
            val date = it
            onAction.invoke(ScheduleEvent.LoadByDay(date, true))
        } ?: onAction.invoke(ScheduleEvent.LoadByDay(LocalDate.now().toString(), true))
    }
}
