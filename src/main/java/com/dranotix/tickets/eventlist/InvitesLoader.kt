/*
 * Loads the invites list for an InvitesEvents.LoadInvites, passing its forceRefresh flag, and
 * routes every result to an InvitesResultHandler.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InvitesLoader(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    suspend operator fun CoroutineScope.invoke() {
        // The cast throws unless events is a LoadInvites.
        viewModel.interactorParams.getInvites(
            (events as InvitesEvents.LoadInvites).forceRefresh
        ).collectLatest(InvitesResultHandler(viewModel, events)::handle)
    }
}
