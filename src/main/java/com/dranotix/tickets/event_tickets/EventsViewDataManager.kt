/*
 * Carries view states from fragments to a TmxEventListView. A fragment calls dispatch, which maps
 * each view action to its matching state and emits it on a shared flow. Observe is started from
 * the view and collects that flow on the view's lifecycleScope, calling the matching display
 * method for each state. Both ends use one object-wide flow, so every observing view receives
 * every dispatched state.
 */
package com.dranotix.tickets.event_tickets

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dranotix.tickets.eventlist.TmxEventListView

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object EventsViewDataManager {
    /**
     * The 5 is the replay count: a view that starts observing late first receives the last five
     * states in order, for example progress on, then data, then progress off.
     */
    private val _state = MutableSharedFlow<ViewState>(5)
    val state: SharedFlow<ViewState> = _state.asSharedFlow()
    fun Fragment.dispatch(action: ViewActions) {
        lifecycleScope.launch {
            val newState = when (action) {
                is ViewActions.DisplayData -> ViewState.DisplayData(action.events)
                ViewActions.DisplayEmptyScreen -> ViewState.DisplayEmptyScreen
                is ViewActions.DisplayErrorBanner -> ViewState.DisplayErrorBanner(
                    action.errorType, action.statusCode, action.lastUpdatedLong, action.repeated, action.callback
                )
                is ViewActions.DisplayLongErrorBanner -> ViewState.DisplayLongErrorBanner(
                    action.line1, action.line2, action.codeError, action.buttonType, action.vShift
                )
                is ViewActions.DisplayProgress -> ViewState.DisplayProgress(action.isLoading)
                is ViewActions.LoadInvites -> ViewState.LoadInvites(action.isEventsEmpty)
                is ViewActions.ReportError -> ViewState.ReportError(action.isEmpty)
                ViewActions.ShowExpiredSession -> ViewState.ShowExpiredSession
                is ViewActions.DisplayEventsData -> ViewState.DisplayEventsData(action.eventsData)
                ViewActions.Reset -> ViewState.Reset
            }
            // Unlike the presenter StateFlow, this delivers repeated equal states each time. When
            // a subscriber is slower than the buffer allows, emit suspends.
            _state.emit(newState)
        }
    }

    fun TmxEventListView.observe() {
        lifecycleScope.launch {
            // collectLatest cancels a handler that is still running when a newer state arrives, so
            // only the latest state is sure to finish rendering.
            EventsViewDataManager.state.collectLatest { state ->
                when (state) {
                    is ViewState.DisplayData -> displayData(state.events)
                    ViewState.DisplayEmptyScreen -> displayEmptyScreen()
                    is ViewState.DisplayErrorBanner -> displayErrorBanner(
                        state.errorType, state.statusCode, state.repeated, state.callback
                    )
                    is ViewState.DisplayLongErrorBanner -> displayErrorBanner(state.line1, state.line2, state.codeError, state.buttonType, state.vShift)
                    is ViewState.DisplayProgress -> displayProgress(state.isLoading)
                    is ViewState.LoadInvites -> loadInvites(state.isEventsEmpty)
                    is ViewState.ReportError -> reportError(state.isEmpty)
                    ViewState.ShowExpiredSession -> showExpiredSession()
                    is ViewState.DisplayEventsData -> displayData(state.eventsData)
                    // Reset is answered by displaying an empty events state in this view only
                    ViewState.Reset -> displayData(ViewState.DisplayEventsData(null).eventsData)
                }
            }
        }
    }
}
