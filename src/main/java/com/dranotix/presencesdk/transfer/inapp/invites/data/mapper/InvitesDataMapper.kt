/*
 * Converts cached invite records into domain invites by copying the sender and ids and translating
 * each accepted status one-to-one.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.data.mapper

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.domain.model.Invite

internal fun List<InvitesDataModel>.mapToDomain(): List<Invite> =
    map {
        // The status when below has no else branch, so adding a data-model status stops
        // compilation until it is mapped here.
        Invite(
            senderName = it.sender,
            inviteId = it.inviteId,
            eventId = it.eventId,
            acceptedStatus = when (it.acceptedStatus) {
                InvitesDataModel.AcceptedStatus.IDLE -> Invite.AcceptedStatus.IDLE
                InvitesDataModel.AcceptedStatus.LOADING -> Invite.AcceptedStatus.LOADING
                InvitesDataModel.AcceptedStatus.DONE -> Invite.AcceptedStatus.DONE
            }
        )
    }
