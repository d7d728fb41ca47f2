/*
 * Sends an accept request built from an InvitesEvents.AcceptInvite and hands each result to an
 * AcceptTicketResultHandler that shares the same view model and event.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AcceptInviteCollector(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    suspend operator fun CoroutineScope.invoke() {
        // The cast throws unless events is an AcceptInvite, and collectLatest cancels the handling
        // of a result as soon as a newer one arrives.
        viewModel.interactorParams.acceptTicket(
            (events as InvitesEvents.AcceptInvite).inviteId,
            events.eventId,
            events.orderId,
            events.source
        ).collectLatest(AcceptTicketResultHandler(viewModel, events)::handle)
    }
}
