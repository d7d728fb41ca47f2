/*
 * Turns accept-ticket results into fresh InvitesState values pushed through
 * viewModel.invitesBusManager.setState. Fields left out of each constructor call take
 * InvitesState's defaults. The first overload answers one request and reports only that request's
 * error, tagged with the invite id from its AcceptInvite event. The second overload follows the
 * ongoing accept progress and needs no event, so a handler built with the default null serves it.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents

/**
 * Forwards accept-ticket results to the invites bus of [viewModel]: the results of one accept
 * request ([events] is then the InvitesEvents.AcceptInvite it answers) and the progress of every
 * accept ([events] not needed).
 */
class AcceptTicketResultHandler(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents? = null
) {
    /**
     * Success and Loading push nothing, so only Error changes state. Error needs events to be an
     * InvitesEvents.AcceptInvite: the cast throws for any other event and for the default null.
     */
    suspend fun handle(result: AcceptTicketResult) {
        when (result) {
            AcceptTicketResult.Success -> { }
            is AcceptTicketResult.Error -> viewModel.invitesBusManager.setState(
                InvitesState(
                    inviteDetails = null,
                    errorType = InvitesState.ErrorInviteType.AcceptInvite(
                        result.errorMsg,
                        (events as InvitesEvents.AcceptInvite).inviteId
                    )
                )
            )
            AcceptTicketResult.Loading -> { }
        }
    }

    /**
     * Any other result subtype falls through every branch and pushes nothing. Each branch takes
     * its invite id from the result itself, not from events.
     */
    suspend fun handle(result: SubscribeAcceptTicketResult) {
        if (result is SubscribeAcceptTicketResult.Loading) {
            viewModel.invitesBusManager.setState(
                InvitesState(loadingType = InvitesState.LoadingType.AcceptInvite(result.inviteId))
            )
        } else if (result is SubscribeAcceptTicketResult.Success) {
            viewModel.invitesBusManager.setState(
                InvitesState(inviteAccepted = result.inviteId)
            )
        } else if (result is SubscribeAcceptTicketResult.LoadingComplete) {
            // LoadingComplete and Failed both set inviteDetails to null explicitly while marking
            // the end of the accept.
            viewModel.invitesBusManager.setState(
                InvitesState(
                    inviteDetails = null,
                    loadingType = InvitesState.LoadingType.LoadingCompleted(result.inviteId)
                )
            )
        } else if (result is SubscribeAcceptTicketResult.Failed) {
            viewModel.invitesBusManager.setState(
                InvitesState(
                    inviteDetails = null,
                    errorType = InvitesState.ErrorInviteType.Failed(result.errorMsg)
                )
            )
        }
    }
}
