/*
 * Describes one element of the invites JSON array. Gson fills the fields by reflection, so the
 * property names must match the JSON keys, and a missing key can leave a non-null property null.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.model

import com.dranotix.tickets.eventlist.EventSource

data class InvitesResponse(
    val creationDatetime: String,
    val events: List<EventResponse>,
    val expirationDatetime: String,
    val id: String,
    val note: String,
    val sender: SenderResponse,
    val status: String,
    val source : EventSource,
    val orderId : String?
) {
    data class SenderResponse(
            val email: String?,
            val firstName: String?,
            val lastName: String?,
            val memberType: String
    )
    data class EventResponse(
            val id: String,
            val hostEventId: String
    )
}
