/*
 * Publishes invite accept progress. Each suspending setter emits a model pairing the invite id
 * with a loading state onto one shared flow, which is exposed read-only as inviteBeingAccepted.
 */
package com.dranotix.tickets.transfer.inapp.common

import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AcceptTicketHelper {
    /**
     * A replay of 5 means a new collector first receives up to the five latest states, including
     * ones emitted before it subscribed.
     */
    private val inviteFlow = MutableSharedFlow<AcceptTicketHelperModel>(5)
    private val inviteBeingAcceptedState = inviteFlow.asSharedFlow()

    val inviteBeingAccepted: SharedFlow<AcceptTicketHelperModel>
        get() = inviteBeingAcceptedState

    suspend fun setInviteAcceptingDone(inviteId: String) {
        inviteFlow.emit(AcceptTicketHelperModel(inviteId, AcceptTicketHelperModel.LoadingType.DONE))
    }

    suspend fun setInviteBeingAccepted(inviteId: String) {
        inviteFlow.emit(AcceptTicketHelperModel(inviteId, AcceptTicketHelperModel.LoadingType.LOADING))
    }

    suspend fun setInviteFailed(inviteId: String) {
        // Emits LOADING_COMPLETE before FAILED, so collectors see loading end before they see the
        // failure.
        inviteFlow.emit(AcceptTicketHelperModel(inviteId, AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE))
        inviteFlow.emit(AcceptTicketHelperModel(inviteId, AcceptTicketHelperModel.LoadingType.FAILED))
    }

    suspend fun setInviteLoadingComplete(inviteId: String) {
        inviteFlow.emit(AcceptTicketHelperModel(inviteId, AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE))
    }
}
