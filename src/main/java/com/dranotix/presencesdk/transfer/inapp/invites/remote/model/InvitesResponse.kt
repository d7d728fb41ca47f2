/*
 * Mirrors one element of the invites JSON array for Gson, which matches keys by field name; the
 * mapper reads only id, sender email and events.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.remote.model

internal data class InvitesResponse(
    val creationDatetime: String,
    val events: List<EventResponse>,
    val expirationDatetime: String,
    val id: String,
    val note: String,
    val sender: SenderResponse,
    val status: String
) {
    internal data class EventResponse(
        val id: String
    )

    internal data class SenderResponse(
        val email: String,
        val memberType: String
    )
}
