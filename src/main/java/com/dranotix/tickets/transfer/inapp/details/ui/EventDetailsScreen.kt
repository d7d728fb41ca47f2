/*
 * Connects the event details view model and polling model to the screen's UI and flow callbacks.
 * The observers are registered only when listenInvite and observePolling are called, and they are
 * tied to lifecycleOwner. State changes then show loading, show an error, or close the flow once
 * the ticket is accepted. Accepting goes through the view model and returns its Job.
 */
package com.dranotix.tickets.transfer.inapp.details.ui

import app.transfer.PollingResponseHandler
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsScreenState
import com.dranotix.tickets.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.details.ui.interactions.EventDetailsUIActions
import com.dranotix.tickets.transfer.inapp.polling.PollingViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class EventDetailsScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EventDetailsViewModel,
    internal val pollingModel: PollingViewModel,
    private val uiActions: EventDetailsUIActions,
    internal val flowActions: EventDetailsFlowActions
) {

    fun listenInvite() {
        // Each call adds one more observer, so calling this twice makes every state change run its
        // branch twice.
        viewModel.eventDetails.observe(lifecycleOwner, Observer { state ->
            when (state) {
                // Idle leaves the UI unchanged.
                EventDetailsScreenState.Idle -> Unit
                EventDetailsScreenState.Loading -> uiActions.showLoading()
                EventDetailsScreenState.Accepted -> flowActions.onTicketAccepted()
                is EventDetailsScreenState.Error -> {
                    // The error branch resets the view to its normal state before it shows the
                    // message.
                    uiActions.showNormalState()
                    uiActions.showError(state.errorMsg)
                }
            }
        })
    }

    fun observePolling() {
        // The handler gets this screen, so polling responses are handled through this screen's
        // members.
        pollingModel.response.observe(lifecycleOwner, PollingResponseHandler(this))
    }

    fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): Job = viewModel.acceptTicket(inviteId, eventId, orderId, source)

    /** Accepts the invite the screen shows. */
    fun acceptInvite(event: EventDetailUIModel): Job =
        acceptTicket(event.inviteId, event.eventId, event.orderId, event.source)

    /** Deny only closes the screen (through the flow); no request is sent. */
    fun denyInvite() {
        // Deny calls the same flow action as acceptance, so both paths end the flow the same way.
        flowActions.onTicketAccepted()
    }
}
