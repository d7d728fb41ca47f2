package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

/**
 * Handles only the five event kinds tested below; any other InvitesEvents value is ignored.
 */
private suspend fun EventsViewModel.invitesEventsHandler(invitesEvents: InvitesEvents) {
    if (invitesEvents is InvitesEvents.AcceptInvite)
        viewModelScope.launch {
            interactorParams.acceptInvite(invitesEvents)
                .collect { callback ->
                    invitesBusManager.notifyBusManager(
                        InvitesEvents.InviteAccepted(
                            callback.eventId,
                            callback
                        )
                    )
                    // Drops the accepted invite by its code; a callback without an invite code
                    // leaves the pending list unchanged.
                    callback.inviteCode?.let { interactorParams.removeInvite(it) }
                    // The dismiss state is published only once no accept is still in flight, so
                    // concurrent accepts finish first.
                    if (!interactorParams.areInvitesBeingAccepted()) {
                        invitesBusManager.setState(
                            InvitesState(
                                inviteToDismiss = invitesEvents.id
                            )
                        )
                    }
                }
        }
    else if (invitesEvents is InvitesEvents.LoadInvites)
        viewModelScope.launch {
            interactorParams.getInvites()
                .collect { callback ->
                    if (callback is List<*>) {
                        // The flow emits untyped values; a List is taken to hold Invite items
                        // without checking each element.
                        @Suppress("UNCHECKED_CAST")
                        val invites = callback as List<TmxInviteEventModel.Invite>
                        invitesBusManager.setState(
                            InvitesState(
                                displayProgress = false,
                                invites = invites
                            )
                        )
                    } else if (callback is GetInvitesError) {
                        // Only an HTTP 500 hides the invites view; other error codes leave the
                        // current state as it is.
                        if (callback.error.code == HttpURLConnection.HTTP_INTERNAL_ERROR)
                            invitesBusManager.setState(InvitesState(hideSelf = true))
                    }
                }
        }
    else if (invitesEvents is InvitesEvents.ViewInviteDetails)
        viewModelScope.launch {
            parseEventInviteDetails(invitesEvents)
        }
    else if (invitesEvents is InvitesEvents.DismissInvite) {
        viewModelScope.launch {
            // Removed before the dismiss state is published, so the in-flight check below sees the
            // updated list.
            interactorParams.removeInvite(invitesEvents.id)
            invitesBusManager.setState(InvitesState(inviteToDismiss = invitesEvents.id))
            if (!interactorParams.areInvitesBeingAccepted()) {
                invitesBusManager.setState(InvitesState(hideSelf = true))
            }
        }
    } else if (invitesEvents == InvitesEvents.LoadEvents) {
        // Runs on the caller's coroutine rather than a new launch, so the progress state is set
        // before this returns.
        invitesBusManager.setState(InvitesState(displayProgress = true))
    }
}
