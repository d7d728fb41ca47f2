/*
 * Sends the acceptance of one invite by id and returns the raw response text.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.remote

internal interface AcceptTicketApi {
    suspend fun acceptTicket(inviteId: String): String
}
