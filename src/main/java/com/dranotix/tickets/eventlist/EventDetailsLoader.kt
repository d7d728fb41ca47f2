/*
 * Requests event details for an InvitesEvents.ViewInviteDetails and hands each result to an
 * EventDetailsResultHandler built with the same event.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EventDetailsLoader(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    suspend operator fun CoroutineScope.invoke() {
        // The cast throws unless events is a ViewInviteDetails, and collectLatest cancels stale
        // result handling once a newer result is emitted.
        viewModel.interactorParams.getEventDetails(
            (events as InvitesEvents.ViewInviteDetails).eventId,
            events.inviteId,
            events.source
        ).collectLatest(EventDetailsResultHandler(viewModel, events)::handle)
    }
}
