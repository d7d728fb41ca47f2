/*
 * Builds the invites screen's view model from six injected use cases. The constructor keeps each
 * one as a public field, and create passes all six to a new InvitesViewModel.
 */
package com.dranotix.tickets.transfer.inapp.invites.presentation

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InvitesViewModelProviderFactory(
    getInvites: GetInvites,
    removeInvite: RemoveInvite,
    areInvitesBeignAccepted: AreInvitesBeingAccepted,
    eventDetailsUseCase: GetEventDetails,
    acceptTicketUseCase: AcceptTicket,
    subscribeAcceptTicketUseCase: SubscribeAcceptTicket
) : ViewModelProvider.Factory {

    @JvmField
    val getInvites: GetInvites = getInvites
    @JvmField
    val removeInvite: RemoveInvite = removeInvite
    @JvmField
    val areInvitesBeignAccepted: AreInvitesBeingAccepted = areInvitesBeignAccepted
    @JvmField
    val eventDetailsUseCase: GetEventDetails = eventDetailsUseCase
    @JvmField
    val acceptTicketUseCase: AcceptTicket = acceptTicketUseCase
    @JvmField
    val subscribeAcceptTicketUseCase: SubscribeAcceptTicket = subscribeAcceptTicketUseCase

    /**
     * modelClass is never read, so every call returns an InvitesViewModel. The cast to the erased
     * T is not checked here, so callers should only request InvitesViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a fresh view model, but every instance shares the same use-case objects
        // held by this factory.
        return InvitesViewModel(
            getInvites,
            removeInvite,
            areInvitesBeignAccepted,
            eventDetailsUseCase,
            acceptTicketUseCase,
            subscribeAcceptTicketUseCase
        ) as T
    }
}
