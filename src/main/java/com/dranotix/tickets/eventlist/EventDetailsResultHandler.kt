/*
 * Converts each event-details result into exactly one InvitesState on the invites bus. The three
 * outcomes are an error message, a loading marker, or UI details built from the fetched data
 * together with the sender, note, ids and source carried by the originating ViewInviteDetails
 * event.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.details.domain.interactors.EventDetailsResult
import com.dranotix.tickets.transfer.inapp.details.ui.mapper.mapToUI
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents

class EventDetailsResultHandler(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    /**
     * The when expression covers Error, Loading and Success, so setState runs once per result.
     * Only Success reads events, and it throws unless events is a ViewInviteDetails.
     */
    suspend fun handle(result: EventDetailsResult) {
        viewModel.invitesBusManager.setState(
            when (result) {
                is EventDetailsResult.Error -> InvitesState(
                    errorType = InvitesState.ErrorInviteType.InviteDetails(result.errorMsg)
                )
                // The details loading marker carries no invite id, unlike the accept progress
                // states.
                EventDetailsResult.Loading -> InvitesState(
                    loadingType = InvitesState.LoadingType.InviteDetails
                )
                is EventDetailsResult.Success -> InvitesState(
                    inviteDetails = result.data.mapToUI(
                        (events as InvitesEvents.ViewInviteDetails).senderName,
                        events.senderLastName,
                        events.senderEmail,
                        events.note,
                        events.eventId,
                        events.inviteId,
                        events.orderId,
                        events.source
                    )
                )
            }
        )
    }
}
