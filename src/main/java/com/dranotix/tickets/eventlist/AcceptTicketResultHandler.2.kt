package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState

/**
 * Forwards the progress of accepting a ticket invite to the invites bus of [model].
 */
class AcceptTicketResultHandler(private val model: EventsViewModel) {
    suspend fun handle(result: SubscribeAcceptTicketResult) {
        if (result is SubscribeAcceptTicketResult.Loading) {
            // Each result sets a fresh InvitesState, so fields not named here take their defaults
            // rather than keeping earlier values.
            model.invitesBusManager.setState(
                InvitesState(loadingType = InvitesState.LoadingType.AcceptInvite(result.inviteId))
            )
        } else if (result is SubscribeAcceptTicketResult.Success) {
            model.invitesBusManager.setState(
                InvitesState(inviteAccepted = result.inviteId)
            )
        } else if (result is SubscribeAcceptTicketResult.LoadingComplete) {
            // Completion clears the invite details and reports the finished invite id.
            model.invitesBusManager.setState(
                InvitesState(
                    inviteDetails = null,
                    loadingType = InvitesState.LoadingType.LoadingCompleted(result.inviteId)
                )
            )
        } else if (result is SubscribeAcceptTicketResult.Failed) {
            // Failures clear the invite details and carry only the error message.
            model.invitesBusManager.setState(
                InvitesState(
                    inviteDetails = null,
                    errorType = InvitesState.ErrorInviteType.Failed(result.errorMsg)
                )
            )
        }
    }
}
