/*
 * Supplies ViewModelProvider with an InvitesViewModel wired to six use cases that cover fetching,
 * removing and checking invites, loading event details and accepting tickets. The factory keeps
 * these use cases and hands the same instances to every view model it creates.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.RemoveInvite

internal class InvitesViewModelProviderFactory(
    private val getInvites: GetInvites,
    private val removeInvite: RemoveInvite,
    private val areInvitesBeignAccepted: AreInvitesBeingAccepted,
    private val eventDetailsUseCase: GetEventDetails,
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicketUseCase: SubscribeAcceptTicket,
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because create builds an InvitesViewModel whatever modelClass is
     * passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are passed by position, so their order must match the InvitesViewModel
        // constructor.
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
