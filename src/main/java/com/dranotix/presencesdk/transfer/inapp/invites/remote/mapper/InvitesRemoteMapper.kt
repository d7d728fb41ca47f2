/*
 * Maps each parsed invite to an InvitesDataModel from its sender email, its id and only the first
 * event's id; an empty events list throws.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.remote.mapper

import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.remote.model.InvitesResponse

internal fun List<InvitesResponse>.mapToData() = map { invite->
    InvitesDataModel(senderEmail = invite.sender.email, eventId = invite.events.first().id, inviteId = invite.id) }
