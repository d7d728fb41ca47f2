package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo

/**
 * Local cache of an event's tickets, keyed by event, order id, member id and ticket list type.
 */
interface TicketsLocalRepository {
    /**
     * Returns whether the list was stored.
     */
    suspend fun persistTickets(
        eventInfo: EventInfo,
        tickets: List<EventTicket>,
        orderId: String,
        memberId: String?,
        ticketType: String
    ): Boolean

    suspend fun loadTickets(
        eventInfo: EventInfo,
        orderId: String,
        memberId: String?,
        ticketType: String
    ): List<EventTicket>
}
