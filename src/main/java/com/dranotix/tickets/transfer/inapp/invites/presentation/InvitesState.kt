/*
 * Holds the invite list, selected invite details, loading progress and error as one immutable
 * value, and every field has a default, so InvitesState() is an idle state with no data and no
 * error.
 */
package com.dranotix.tickets.transfer.inapp.invites.presentation

import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

/**
 * A null invites or inviteDetails means no value has been set, which is distinct from an empty
 * list.
 */
data class InvitesState(
    val invites: List<InviteItem>? = null,
    val inviteDetails: EventDetailUIModel? = null,
    val inviteAccepted: String? = null,
    val inviteToDismiss: String? = null,
    val loadingType: LoadingType = LoadingType.Idle,
    val errorType: ErrorInviteType = ErrorInviteType.None,
    val loadEvents: Boolean = false,
    val loadInvites: Boolean = false,
    val noEventsAndNoInvites: Boolean = false
) {
    sealed class LoadingType {
        object Idle : LoadingType()
        object Invites : LoadingType()
        object InviteDetails : LoadingType()
        /**
         * AcceptInvite and LoadingCompleted carry an invite id, so loading can be tied to one
         * invite.
         */
        data class AcceptInvite(val inviteId: String) : LoadingType()
        data class LoadingCompleted(val inviteId: String) : LoadingType()
    }

    sealed class ErrorInviteType {

        object None : ErrorInviteType()
        data class InvitesList(val msg: String) : ErrorInviteType()
        data class InviteDetails(val msg: String) : ErrorInviteType()
        /**
         * Of the error cases, only AcceptInvite carries an invite id alongside its message.
         */
        data class AcceptInvite(val msg: String, val inviteId: String) : ErrorInviteType()
        data class Failed(val msg: String) : ErrorInviteType()

    }
}
