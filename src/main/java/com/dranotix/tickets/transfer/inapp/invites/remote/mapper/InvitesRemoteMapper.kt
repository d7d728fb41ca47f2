/*
 * Converts parsed invite responses into data models one for one, keeping the order. It copies the
 * sender's name and email, the note, invite id, order id and source, and picks one event
 * identifier based on the source.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.mapper

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.remote.model.InvitesResponse

@JvmSynthetic
internal fun List<InvitesResponse>.mapToData(): List<InvitesDataModel> {
    return map {
        val inviteToBeAccepted: InvitesResponse.SenderResponse = it.sender

        // Host invites are identified by the host event id, all others by the event id
        val hostEventId = when (it.source) {
            // Only the first event is read, and first() throws when the events list is empty.
            EventSource.HOST -> it.events.first().hostEventId
            else -> it.events.first().id
        }

        InvitesDataModel(
            inviteToBeAccepted.firstName ,
            inviteToBeAccepted.lastName,
            inviteToBeAccepted.email,
            it.note,
            hostEventId,
            it.id,
            it.orderId,
            it.source
        )
    }
}
