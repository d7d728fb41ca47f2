/*
 * Converts cached invite data models into domain invites, copying each field unchanged and
 * translating the acceptance status enum value by value; an empty list maps to an empty list.
 */
package com.dranotix.tickets.transfer.inapp.invites.data.mapper

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite

internal fun List<InvitesDataModel>.mapToDomain() =
    map {
        Invite(
            senderName = it.senderName,
            senderLastName = it.senderLastName,
            senderEmail = it.senderEmail,
            note = it.note,
            inviteId = it.inviteId,
            eventId = it.eventId,
            orderId = it.orderId,
            source = it.source,
            acceptedStatus = when (it.acceptedStatus) {
                // The when has no else branch, so a new data status will not compile until it is
                // mapped here.
                InvitesDataModel.AcceptedStatus.IDLE -> Invite.AcceptedStatus.IDLE
                InvitesDataModel.AcceptedStatus.LOADING -> Invite.AcceptedStatus.LOADING
                InvitesDataModel.AcceptedStatus.DONE -> Invite.AcceptedStatus.DONE
            }
        )
    }
