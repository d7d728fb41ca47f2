/*
 * Collects list view-state updates and dispatches a page-selected event for each one; for non-user
 * updates it then reads the resulting selection and reports it, with start and end item titles, to
 * the presenter.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateObserver(
    private val view: ListView2,
    private val presenter: CardPresenter,
) {

    suspend fun observe() = view.viewStateFlow()
        .collect(ViewStateEmitter(presenter))

    private class ViewStateEmitter(
        private val presenter: CardPresenter,
    ) : FlowCollector<ItemUpdate> {

        override suspend fun emit(value: ItemUpdate) {
            val (listPhysicalPosition, fromUser) = value
            presenter.stateMachine.dispatch(PageSelectedEvent(listPhysicalPosition))
            // User-driven updates stop after the dispatch; only programmatic ones report the
            // selection.
            if (!fromUser) {
                // The cast expects the dispatch to leave a Selection state; any other state throws
                // ClassCastException out of observe.
                val state = presenter.stateMachine.store.state.value as SelectionState.Selection
                val selectedDocument = state.selectedDocument()
                val start = presenter.items[state.startIndex].title
                val end = presenter.items[state.endIndex].title
                presenter.onAction(
                    action = Action.SelectionChanged(
                        selectedDocument,
                        state.startIndex, start,
                        state.endIndex, end
                    ),
                    mode = presenter.selectionMode.copy(selectedDocument = selectedDocument)
                )
            }
        }
    }
}
