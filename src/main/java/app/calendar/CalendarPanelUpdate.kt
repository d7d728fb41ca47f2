/*
 * Holds a selector state, a loaded calendar state and two callbacks. When invoked as a composable,
 * it passes them unchanged to SelectorDropdown.
 */
package app.calendar

import androidx.compose.runtime.Composable
import calendar.CalendarAction
import calendar.CalendarState

internal class CalendarPanelUpdate(
    private val selectorState: SelectorState,
    private val state: CalendarState.Loaded,
    private val onAction: (CalendarAction) -> Unit,
    private val onSelectorStateChange: (SelectorState) -> Unit
) {

    @Composable
    operator fun invoke() {
        // The fields are read into locals and passed in constructor order: selector state, loaded
        // state, action callback, then selector-state callback.
        val selectorState: SelectorState = this.selectorState
        val state: CalendarState.Loaded = this.state
        val onAction: (CalendarAction) -> Unit = this.onAction
        val onSelectorStateChange: (SelectorState) -> Unit = this.onSelectorStateChange
        SelectorDropdown(selectorState, state, onAction, onSelectorStateChange)
    }
}
