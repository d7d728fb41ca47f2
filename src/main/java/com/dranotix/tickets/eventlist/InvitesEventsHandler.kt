package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.launch

/**
 * Handles the invites events of [viewModel]'s bus: accept, load, details and dismiss each run in
 * their own coroutine; LoadEvents is answered at once.
 */
class InvitesEventsHandler(private val viewModel: EventsViewModel) {
    suspend fun handle(invitesEvents: InvitesEvents) = with(viewModel) {
        if (invitesEvents is InvitesEvents.AcceptInvite)
            viewModelScope.launch {
                with(AcceptInviteCollector(viewModel, invitesEvents)) { invoke() }
            }
        else if (invitesEvents is InvitesEvents.LoadInvites)
            viewModelScope.launch {
                with(InvitesLoader(viewModel, invitesEvents)) { invoke() }
            }
        else if (invitesEvents is InvitesEvents.ViewInviteDetails)
            viewModelScope.launch {
                with(EventDetailsLoader(viewModel, invitesEvents)) { invoke() }
            }
        else if (invitesEvents is InvitesEvents.DismissInvite) {
            viewModelScope.launch {
                // Removed before the dismiss state is published, so the in-flight check below sees the
                // updated list.
                interactorParams.removeInvite(invitesEvents.id)
                invitesBusManager.setState(InvitesState(inviteToDismiss = invitesEvents.id))
                if (!interactorParams.areInvitesBeingAccepted()) {
                    invitesBusManager.setState(InvitesState(loadInvites = true))
                }
            }
        } else if (invitesEvents == InvitesEvents.LoadEvents) {
            // Runs on the caller's coroutine rather than a new launch, so the state is set before
            // this returns.
            invitesBusManager.setState(InvitesState(loadEvents = true))
        }
        Unit
    }
}
