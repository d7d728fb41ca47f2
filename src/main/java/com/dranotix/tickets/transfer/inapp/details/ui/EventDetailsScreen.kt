package com.dranotix.tickets.transfer.inapp.details.ui

import app.transfer.PollingResponseHandler
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.tickets.transfer.inapp.polling.PollingViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class EventDetailsScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EventDetailsViewModel,
    private val pollingModel: PollingViewModel,
    private val uiActions: EventDetailsUIActions,
    private val flowActions: EventDetailsFlowActions
) {

    /**
     * Observers are bound to lifecycleOwner, so updates stop once it is destroyed.
     */
    fun listenInvite() {
        viewModel.eventDetails.observe(lifecycleOwner, Observer(this))
    }

    fun observePolling() {
        // Polling responses go to their own handler, separate from the event details observer.
        pollingModel.response.observe(lifecycleOwner, PollingResponseHandler(this))
    }

    /**
     * Returns the Job from the view model so the caller can cancel or join the accept operation.
     */
    fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): Job = viewModel.acceptTicket(inviteId, eventId, orderId, source)
}
