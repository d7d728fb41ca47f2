/*
 * Turns each position emitted by the form view's state flow into an index-change event on the
 * presenter's state machine, optionally followed by a click log.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PositionObserver(
    private val view: FormView,
    private val presenter: FormPresenter,
) {

    suspend fun observe() = view.formStateFlow()
        .collect(PositionEmitter(presenter))

    private class PositionEmitter(
        private val presenter: FormPresenter,
    ) : FlowCollector<Int> {

        override suspend fun emit(physicalFormPosition: Int) {
            presenter.stateMachine.dispatch(IndexChangedEvent(presenter, physicalFormPosition))

            // Logging runs after the dispatch, and only while the presenter's focus target is
            // focused.
            val isFocused = FocusUtils.isFocused(presenter.focusTarget)
            if (isFocused) {
                presenter.logEvent(InputEvent2.ClickType.FORM_INPUT, physicalFormPosition)
            }
        }
    }
}
