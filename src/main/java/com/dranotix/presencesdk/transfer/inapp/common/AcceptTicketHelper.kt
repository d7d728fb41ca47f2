/*
 * Process-wide stream of invite acceptance progress: callers emit LOADING when acceptance starts
 * and DONE when it ends, and subscribers see only the read-only view. The last five emissions are
 * replayed to late collectors.
 */
package com.dranotix.presencesdk.transfer.inapp.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object AcceptTicketHelper {
    /**
     * With no subscribers, emit never suspends and only the newest five values are kept; with
     * subscribers, emit can suspend behind the slowest one.
     */
    private val _inviteBeingAccepted = MutableSharedFlow<AcceptTicketHelperModel>(replay = 5)
    val inviteBeingAccepted: SharedFlow<AcceptTicketHelperModel> = _inviteBeingAccepted.asSharedFlow()

    suspend fun setInviteAcceptingDone(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId,
                AcceptTicketHelperModel.LoadingType.DONE
            )
        )
    }

    suspend fun setInviteBeingAccepted(inviteId: String) {
        _inviteBeingAccepted.emit(
            AcceptTicketHelperModel(
                inviteId,
                AcceptTicketHelperModel.LoadingType.LOADING
            )
        )
    }
}
