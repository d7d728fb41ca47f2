package app.ui

import app.event.InputEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

class CheckedChangesCollectorCoroutine(
    private val checkedChanges: StateFlow<Boolean>,
    private val presenter: CheckboxPresenter
) {
    suspend fun run() {
        // Skip the current value and react only to later changes.
        checkedChanges.drop(1).collect {
            // Only transitions to true dispatch a tap; unchecking dispatches nothing.
            if (it) {
                presenter.dispatch(InputEvent.ClickType.TAP, null)
            }
        }
    }
}
