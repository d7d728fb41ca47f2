/*
 * Loads an event's stored tickets for a given order and ticket type through the host fetcher's
 * local repository; the coroutine scope receiver goes unused.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.HostTicketsFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadHostTickets(
    fetcher: HostTicketsFetcher,
    eventInfo: TmxEventListModel.EventInfo,
    orderId: String,
    ticketType: String
): List<TmxEventTicketsResponseBody.EventTicket> =
    fetcher.ticketsLocalRepository.loadTickets(eventInfo, orderId, "", ticketType)
