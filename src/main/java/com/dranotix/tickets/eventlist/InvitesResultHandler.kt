/*
 * Maps invite-list results onto InvitesState updates on the invites bus. On Success, each Invite
 * becomes an InviteItem row whose state comes from its accepted status. A single flag,
 * noEventsAndNoInvites, replaces the rows only when the list is empty and the LoadInvites event
 * reports no events. Ignore still pushes a state: that same flag when there are no events,
 * otherwise a default InvitesState.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

internal class InvitesResultHandler(
    private val viewModel: EventsViewModel,
    private val events: InvitesEvents
) {
    /**
     * The cast to LoadInvites runs only for an empty Success list and for Ignore. Because &&
     * short-circuits, a non-empty list never reads events.
     */
    suspend fun handle(result: InviteResult) {
        viewModel.invitesBusManager.setState(
            when (result) {
                is InviteResult.Error -> InvitesState(
                    errorType = InvitesState.ErrorInviteType.InvitesList(result.errorMsg)
                )
                InviteResult.Loading -> InvitesState(
                    loadingType = InvitesState.LoadingType.Invites
                )
                is InviteResult.Success -> {
                    val list = result.data
                    // Example: zero invites with isEventsEmpty true gives noEventsAndNoInvites.
                    // Zero invites with isEventsEmpty false falls to the else branch and pushes an
                    // empty invites list.
                    if (list.isEmpty() && (events as InvitesEvents.LoadInvites).isEventsEmpty) {
                        InvitesState(noEventsAndNoInvites = true)
                    } else {
                        InvitesState(
                            invites = result.data.map {
                                InviteItem(
                                    senderName = it.senderName,
                                    senderEmail = it.senderEmail,
                                    senderLastName = it.senderLastName,
                                    note = it.note,
                                    inviteId = it.inviteId,
                                    eventId = it.eventId,
                                    orderId = it.orderId,
                                    source = it.source,
                                    state = when (it.acceptedStatus) {
                                        // IDLE, LOADING and DONE map to NORMAL, ACCEPTING and
                                        // ACCEPTED. The when has no else branch, so a new
                                        // AcceptedStatus value will not compile until it is mapped
                                        // here.
                                        Invite.AcceptedStatus.IDLE -> InviteItem.State.NORMAL
                                        Invite.AcceptedStatus.LOADING -> InviteItem.State.ACCEPTING
                                        Invite.AcceptedStatus.DONE -> InviteItem.State.ACCEPTED
                                    }
                                )
                            }
                        )
                    }
                }
                // Unlike Loading or Error, Ignore always overwrites the bus state, with either the
                // empty-screen flag or an all-default InvitesState.
                InviteResult.Ignore -> {
                    if ((events as InvitesEvents.LoadInvites).isEventsEmpty) {
                        InvitesState(noEventsAndNoInvites = true)
                    } else {
                        InvitesState()
                    }
                }
            }
        )
    }
}
