/*
 * Wraps an EventsViewModel so that a session expiry can be reported through its
 * eventListBusManager from inside a coroutine by calling the suspend run method.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState.DisplayProgress
import com.dranotix.tickets.event_tickets.EventListState.ShowExpiredSession

internal class SessionExpiryCoroutine(
    private val viewModel: EventsViewModel
) {

    // Hides the progress indicator, then reports the expired session.
    suspend fun run() {
        viewModel.eventListBusManager.let {
            it.setState(DisplayProgress(false))
            it.setState(ShowExpiredSession)
        }
    }
}
