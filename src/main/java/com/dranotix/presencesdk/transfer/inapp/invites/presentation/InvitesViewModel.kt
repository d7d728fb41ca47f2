/*
 * Turns invite-related UI events into a stream of InvitesState values for the screen. The init
 * block keeps listening for accept-ticket progress for the whole life of the ViewModel. For each
 * event, dispatch launches a coroutine in viewModelScope that collects the matching interactor's
 * flow and turns each result into a new InvitesState. Every update replaces the whole state rather
 * than merging it. Each value therefore carries only the fields set for that one result, and the
 * rest take their constructor defaults. LiveData value setters must run on the main thread, which
 * viewModelScope's dispatcher provides for the launched blocks.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.EventDetailsResult
import com.dranotix.presencesdk.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.presencesdk.transfer.inapp.details.ui.mapper.mapToUI
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite
import com.dranotix.presencesdk.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each constructor dependency is an interactor used by exactly one event branch of dispatch or by
 * the init block.
 */
internal class InvitesViewModel(
    private val getInvites: GetInvites,
    private val removeInvite: RemoveInvite,
    private val areInvitesBeingAccepted: AreInvitesBeingAccepted,
    private val getEventDetails: GetEventDetails,
    private val acceptTicket: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket,
) : ViewModel() {

    /**
     * Private mutable backing field; views observe only the read-only invites property, so state
     * changes happen only inside this class.
     */
    private val _invites = MutableLiveData<InvitesState>()
    val invites: LiveData<InvitesState>
        get() = _invites

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an older result when a newer one arrives; this
            // collector runs until the flow ends or viewModelScope is cancelled when the ViewModel
            // is cleared.
            subscribeAcceptTicket.invoke().collectLatest {
                when (it) {
                    is SubscribeAcceptTicketResult.Loading -> {
                        _invites.value = InvitesState(
                            loadingType = InvitesState.LoadingType.AcceptInvite(it.inviteId)
                        )
                    }

                    is SubscribeAcceptTicketResult.Success -> {
                        // A finished acceptance is published as a state whose third positional
                        // argument is the accepted invite id, with the first two null.
                        _invites.value = InvitesState(null, null, it.inviteId)
                    }
                }
            }
        }
    }

    fun dispatch(event: InvitesEvents) {
        when (event) {

            is InvitesEvents.LoadInvites -> {
                viewModelScope.launch {
                    // Each LoadInvites dispatch starts its own collector, and forceRefresh is
                    // passed straight to the interactor.
                    getInvites.invoke(event.forceRefresh).collectLatest {
                        _invites.value = when (it) {
                            is InviteResult.Error -> InvitesState(errorType = InvitesState.ErrorInviteType.InvitesList(it.errorMsg))
                            InviteResult.Loading -> InvitesState(loadingType = InvitesState.LoadingType.Invites)
                            is InviteResult.Success ->
                                if (it.data.isEmpty() && event.isEventsEmpty) {
                                    InvitesState(noEventsAndNoInvites = true)
                                } else {
                                    val invites = it.data.map { invite ->
                                        InviteItem(
                                            senderName = invite.sender,
                                            inviteId = invite.inviteId,
                                            eventId = invite.eventId,
                                            state = when (invite.acceptedStatus) {
                                                // Domain status maps one-to-one onto row state;
                                                // because this when is an expression, adding an
                                                // AcceptedStatus value without a branch stops the
                                                // code compiling.
                                                Invite.AcceptedStatus.IDLE -> InviteItem.State.NORMAL
                                                Invite.AcceptedStatus.LOADING -> InviteItem.State.ACCEPTING
                                                Invite.AcceptedStatus.DONE -> InviteItem.State.ACCEPTED
                                            }
                                        )
                                    }
                                    InvitesState(invites = invites)
                                }
                            // Ignore carries no data, so the state depends only on isEventsEmpty:
                            // either the empty-screen flag or an all-default state.
                            InviteResult.Ignore -> {
                                if (event.isEventsEmpty) {
                                    InvitesState(noEventsAndNoInvites = true)
                                } else {
                                    InvitesState()
                                }
                            }
                        }
                    }
                }
            }

            is InvitesEvents.AcceptInvite -> {
                viewModelScope.launch {
                    acceptTicket.invoke(event.id).collectLatest {
                        when (it) {
                            is AcceptTicketResult.Error -> _invites.value =
                                InvitesState(errorType = InvitesState.ErrorInviteType.AcceptInvite(it.errorMsg))
                            // Loading and Success publish nothing here; the only accept-related
                            // loading and success states this class emits come from the
                            // subscription collected in init, so this collector reports only
                            // errors.
                            AcceptTicketResult.Loading -> {}
                            AcceptTicketResult.Success -> {}
                        }
                    }
                }
            }

            is InvitesEvents.DismissInvite -> {
                viewModelScope.launch {
                    // Removal completes before the dismiss state is published. setValue hands each
                    // value to active observers at once, so the inviteToDismiss state is delivered
                    // even if it is replaced a moment later.
                    removeInvite.invoke(event.id)
                    _invites.value = InvitesState(inviteToDismiss = event.id)
                    val beingAccepted = areInvitesBeingAccepted.invoke()
                    // When nothing is being accepted, a second state follows with the seventh
                    // positional argument false, the eighth true and every other field null.
                    if (!beingAccepted) {
                        // no invite is being accepted any more
                        _invites.value = InvitesState(null, null, null, null, null, null, false, true)
                    }
                }
            }

            is InvitesEvents.ViewInviteDetails -> {
                viewModelScope.launch {
                    // The event's eventId, inviteId and senderName are passed to mapToUI together
                    // with the fetched data to build the details shown for the invite.
                    getEventDetails.invoke(event.eventId).collectLatest {
                        when (it) {
                            is EventDetailsResult.Error -> _invites.value =
                                InvitesState(errorType = InvitesState.ErrorInviteType.InviteDetails(it.errorMsg))
                            EventDetailsResult.Loading -> _invites.value =
                                InvitesState(loadingType = InvitesState.LoadingType.InviteDetails)
                            is EventDetailsResult.Success -> _invites.value =
                                InvitesState(
                                    inviteDetails = it.data.mapToUI(
                                        eventId = event.eventId,
                                        inviteId = event.inviteId,
                                        senderName = event.senderName
                                    )
                                )
                        }
                    }
                }
            }
            // Handled synchronously without a coroutine, so this branch must be dispatched on the
            // main thread for the value assignment to succeed.
            InvitesEvents.LoadEvents -> _invites.value = InvitesState(loadEvents = true)
        }
    }

}
