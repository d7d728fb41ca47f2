package com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlinx.coroutines.flow.SharedFlow

/**
 * Gives the accept-ticket state stream and the call that accepts an invite.
 */
interface AcceptTicketRepository {

    /**
     * Subscibe to [AcceptTicketHelperModel] Flow
     */
    suspend fun subscribe() : SharedFlow<AcceptTicketHelperModel>

    /**
     * Accept ticket invite
     */
    suspend fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource) : AcceptInviteResponse
}
