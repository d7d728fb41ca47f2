/*
 * Retries the event-list request: invoking the action marks a pending update, posts a progress
 * state through the bus manager in a coroutine, and re-sends the request with the network helper's
 * events listener, which then receives the result.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.launch

/**
 * Retries loading the event list of [viewModel] when invoked.
 */
class RetryEventListAction(private val viewModel: EventsViewModel) : Function0<Unit> {

    override operator fun invoke(): Unit {
        retryEventListRequest()
    }

    /**
     * Retry a request to the get-events-list endpoint.
     */
    fun retryEventListRequest() {
        Log.d(TAG, "Retry the eventList request")
        // This flag is set before the request is sent, while the progress state is posted
        // asynchronously and may arrive after the request has started.
        viewModel.eventListModel.hasPendingUpdate = true
        viewModel.viewModelScope.launch {
            viewModel.eventListBusManager.setState(EventListState.DisplayProgress(true))
        }

        viewModel.eventListModel.getEventList(
            viewModel.networkHelper.mEventsListener,
        )
    }

    companion object {
        private val TAG = "EventsViewModel"
    }
}
