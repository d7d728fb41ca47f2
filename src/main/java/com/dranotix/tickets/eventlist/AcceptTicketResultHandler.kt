package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents

/**
 * Only errors reach the bus; events must be InvitesEvents.AcceptInvite so the error can carry the
 * inviteId.
 */
class AcceptTicketResultHandler(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    suspend fun handle(result: AcceptTicketResult) {
        when (result) {
            // Success and Loading leave the current state untouched, so no spinner or confirmation
            // is set from here.
            AcceptTicketResult.Success -> { }
            is AcceptTicketResult.Error -> viewModel.invitesBusManager.setState(
                InvitesState(
                    eventDetails = null,
                    errors = InvitesState.ErrorInviteType.AcceptInvite(
                        result.errorMsg,
                        (events as InvitesEvents.AcceptInvite).inviteId
                    )
                )
            )
            AcceptTicketResult.Loading -> { }
        }
    }
}
