/*
 * Holds one immutable snapshot of the invites screen: the list, a chosen invite's details,
 * accepted and dismissed ids, and the current loading and error kinds.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.presentation

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

internal data class InvitesState(
    val invites: List<InviteItem>? = null,
    val inviteDetails: EventDetailUIModel? = null,
    val inviteAccepted: String? = null,
    val inviteToDismiss: String? = null,
    val loadingType: LoadingType = LoadingType.Idle,
    val errorType: ErrorInviteType = ErrorInviteType.None,
    val loadEvents: Boolean = false,
    val loadInvites: Boolean = false,
    val noEventsAndNoInvites: Boolean = false,
) {
    /**
     * Only one loading kind is held at a time, and AcceptInvite is the only variant with data, the
     * id of the invite being accepted.
     */
    sealed class LoadingType {
        object Idle : LoadingType()
        object Invites : LoadingType()
        object InviteDetails : LoadingType()
        data class AcceptInvite(val inviteId: String) : LoadingType()
    }

    /**
     * Each error variant names the operation that failed and carries its message, while None means
     * no error.
     */
    sealed class ErrorInviteType {
        object None : ErrorInviteType()
        data class InvitesList(val msg: String) : ErrorInviteType()
        data class InviteDetails(val msg: String) : ErrorInviteType()
        data class AcceptInvite(val msg: String) : ErrorInviteType()
    }
}
