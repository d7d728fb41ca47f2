/*
 * Holds a calendar state and an action callback, and when invoked as a composable renders
 * CalendarPanel with them.
 */
package app.calendar

import androidx.compose.runtime.Composable
import calendar.CalendarAction
import calendar.CalendarState

internal class CalendarPanelRecomposer(
    private val state: CalendarState,
    private val onAction: (CalendarAction) -> Unit
) {

    @Composable
    operator fun invoke() {
        CalendarPanel(this.state, this.onAction)
    }
}
