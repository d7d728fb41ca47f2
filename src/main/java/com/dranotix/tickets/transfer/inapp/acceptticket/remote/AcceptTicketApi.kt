/*
 * Declares one suspending call that accepts a transfer invite.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.remote

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse

interface AcceptTicketApi {
    /**
     * orderId may be null; source says where the event came from.
     */
    suspend fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource): AcceptInviteResponse
}
