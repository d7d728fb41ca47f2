/*
 * Declares suspend persistence for an event's ticket list, saved and loaded by event info, member
 * id, event id and access token, with persist reporting success as a Boolean.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo

internal interface TicketsLocalRepository {
    suspend fun persistTickets(
            eventInfo: EventInfo,
            ticketList: List<EventTicket>,
            memberId: String,
            eventId: String,
            accessToken: String): Boolean
    suspend fun loadTickets(
            eventInfo: EventInfo,
            memberId: String,
            eventId: String,
            accessToken: String
    ): List<EventTicket>
}
