/*
 * Turns screen events into a single LiveData stream of InvitesState by collecting use-case flows
 * in viewModelScope and publishing a new state object for each emission. A subscription started in
 * init reports acceptance progress for any invite, while dispatch handles loading invites, loading
 * events, dismissing, viewing details and starting an acceptance. Each publication replaces the
 * previous state outright, so the view sees only the latest update and fields set by an earlier
 * state are not carried forward. Several collectors can write to the same LiveData at once, so
 * their emissions can interleave in whatever order they arrive.
 */
package com.dranotix.tickets.transfer.inapp.invites.presentation

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.EventDetailsResult
import com.dranotix.tickets.transfer.inapp.details.domain.interactors.GetEventDetails
import com.dranotix.tickets.transfer.inapp.details.ui.mapper.mapToUI
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.AreInvitesBeingAccepted
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.GetInvites
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.RemoveInvite
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * All six use cases come in through the constructor, and this class holds no other state besides
 * the one LiveData.
 */
internal class InvitesViewModel(
    private val getInvitesUseCase: GetInvites,
    private val removeInviteUseCase: RemoveInvite,
    private val areInvitesBeingAcceptedUseCase: AreInvitesBeingAccepted,
    private val getEventDetailsUseCase: GetEventDetails,
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicketUseCase: SubscribeAcceptTicket,
) : ViewModel() {

    // Every update publishes a fresh state that carries only the field for that update.
    private val invitesState = MutableLiveData<InvitesState>()

    /**
     * Runs once when the model is created and keeps collecting until viewModelScope is cancelled,
     * independent of any dispatched event.
     */
    init {
        viewModelScope.launch {
            subscribeAcceptTicketUseCase().collectLatest { result ->
                when (result) {
                    is SubscribeAcceptTicketResult.Loading -> {
                        // Loading carries the invite id, so the view can tie the spinner to one
                        // invite; for example, an emission for invite id 7 publishes AcceptInvite
                        // loading for 7.
                        invitesState.value = InvitesState(
                            loadingType = InvitesState.LoadingType.AcceptInvite(result.inviteId)
                        )
                    }

                    is SubscribeAcceptTicketResult.Success -> {
                        // Success publishes only inviteAccepted, which clears any loading type set
                        // by the previous Loading emission.
                        invitesState.value = InvitesState(
                            inviteAccepted = result.inviteId
                        )
                    }
                }
            }
        }
    }

    /**
     * Each event that launches a coroutine starts a new collector, and earlier ones are not
     * cancelled. Dispatching LoadInvites twice therefore leaves two collectors writing to
     * invitesState.
     */
    fun dispatch(event: InvitesEvents) {
        when (event) {
            is InvitesEvents.LoadInvites -> {
                viewModelScope.launch {
                    // forceRefresh is passed straight to the use case; this class does not
                    // interpret it.
                    getInvitesUseCase.invoke(event.forceRefresh).collectLatest { result ->
                        invitesState.value = when (result) {
                            // Publishing Loading wipes any invites list shown before, because the
                            // new state holds only the loading type.
                            InviteResult.Loading -> {
                                InvitesState(
                                    loadingType = InvitesState.LoadingType.Invites
                                )
                            }
                            is InviteResult.Success -> {
                                // The empty report needs both an empty invite list and
                                // isEventsEmpty from the event; an empty list alone still
                                // publishes an empty invites list.
                                if (result.data.isEmpty() && event.isEventsEmpty) {
                                    InvitesState(
                                        noEventsAndNoInvites = true
                                    )
                                } else {
                                    // Each status maps one-to-one onto a row state; for example,
                                    // an invite whose acceptedStatus is LOADING shows as
                                    // ACCEPTING. The when has no else branch, so every
                                    // AcceptedStatus value must be covered here.
                                    InvitesState(
                                        invites = result.data.map { invite ->
                                            InviteItem(
                                                senderName = invite.sender,
                                                inviteId = invite.inviteId,
                                                eventId = invite.eventId,
                                                state =
                                                when (invite.acceptedStatus) {
                                                    Invite.AcceptedStatus.IDLE -> InviteItem.State.NORMAL
                                                    Invite.AcceptedStatus.LOADING -> InviteItem.State.ACCEPTING
                                                    Invite.AcceptedStatus.DONE -> InviteItem.State.ACCEPTED
                                                }
                                            )
                                        }
                                    )
                                }

                            }
                            is InviteResult.Error -> {
                                // Only the message reaches the view, wrapped in the InvitesList
                                // error type.
                                InvitesState(
                                    errorType = InvitesState.ErrorInviteType.InvitesList(result.errorMsg)
                                )
                            }
                            // Ignore brings no data, so the outcome depends only on the event.
                            // With isEventsEmpty true the view gets the no-events-and-no-invites
                            // state. With it false the view gets a state with no fields set.
                            InviteResult.Ignore -> {
                                if (event.isEventsEmpty) {
                                    InvitesState(
                                        noEventsAndNoInvites = true
                                    )
                                } else {
                                    InvitesState()
                                }

                            }
                        }
                    }
                }
            }
            // Synchronous, with no coroutine; loadEvents only signals the view, and no loading
            // happens in this class.
            InvitesEvents.LoadEvents -> {
                invitesState.value = InvitesState(
                    loadEvents = true
                )
            }
            is InvitesEvents.DismissInvite -> {
                viewModelScope.launch {
                    // The removal is called before any state is published, and inviteToDismiss
                    // follows it in the same coroutine.
                    removeInviteUseCase.invoke(event.id)

                    invitesState.value = InvitesState(
                        inviteToDismiss = event.id
                    )

                    // Checked after the removal; when it reports false a second state follows with
                    // dismissInviteError, replacing the inviteToDismiss state just set.
                    val areThereInvitesInQueue = areInvitesBeingAcceptedUseCase()
                    if (!areThereInvitesInQueue) {
                        invitesState.value = InvitesState(
                            dismissInviteError = true
                        )
                    }
                }
            }
            is InvitesEvents.ViewInviteDetails -> {
                viewModelScope.launch {
                    // The flow is keyed by eventId alone, but the Success branch also uses
                    // inviteId and senderName from the same event.
                    getEventDetailsUseCase(event.eventId).collectLatest { eventDetailsResult ->
                        invitesState.value = when (eventDetailsResult) {
                            EventDetailsResult.Loading -> {
                                InvitesState(
                                    loadingType = InvitesState.LoadingType.InviteDetails
                                )
                            }
                            is EventDetailsResult.Success -> {
                                // mapToUI combines the fetched details with the three values taken
                                // from the dispatched event.
                                InvitesState(
                                    inviteDetails = eventDetailsResult.data.mapToUI(
                                        event.eventId, event.inviteId, event.senderName
                                    )
                                )
                            }
                            is EventDetailsResult.Error -> {
                                InvitesState(
                                    errorType = InvitesState.ErrorInviteType.InviteDetails(eventDetailsResult.errorMsg)
                                )
                            }
                        }
                    }
                }
            }
            is InvitesEvents.AcceptInvite -> {
                // Only failures publish from this collector. Loading and Success leave
                // invitesState untouched, so progress shown on screen comes from other emitters
                // such as the init subscription.
                viewModelScope.launch {
                    acceptTicketUseCase(event.id).collectLatest { acceptTicketResult ->
                        when (acceptTicketResult) {
                            AcceptTicketResult.Loading -> {
                            }
                            AcceptTicketResult.Success -> {
                            }
                            is AcceptTicketResult.Error -> {
                                // The error pairs the message with event.id, so the failure is
                                // attached to the invite that was being accepted.
                                invitesState.value = InvitesState(
                                    errorType = InvitesState.ErrorInviteType.AcceptInvite(acceptTicketResult.errorMsg, event.id)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same MutableLiveData instance on every call, typed as LiveData, so callers can
     * observe it but cannot set it.
     */
    fun getInvites(): LiveData<InvitesState> {
        return invitesState
    }

}
