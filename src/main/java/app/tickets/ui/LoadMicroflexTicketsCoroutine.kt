/*
 * Loads an event's stored tickets for a given order and ticket type through the microflex
 * fetcher's local repository; the coroutine scope receiver goes unused.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.MicroflexTicketFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadMicroflexTickets(
    fetcher: MicroflexTicketFetcher,
    eventInfo: TmxEventListModel.EventInfo,
    orderId: String,
    ticketType: String
): List<TmxEventTicketsResponseBody.EventTicket> =
    fetcher.ticketsLocalRepository.loadTickets(eventInfo, orderId, "", ticketType)
