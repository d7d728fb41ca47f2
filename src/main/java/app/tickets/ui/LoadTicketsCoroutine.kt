/*
 * Suspending helper that loads an event's tickets for a member and ticket type from the fetcher's
 * local repository and returns that list unchanged.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.ArchticsTicketsFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel

suspend public fun loadTickets(
    fetcher: ArchticsTicketsFetcher,
    eventInfo: TmxEventListModel.EventInfo,
    memberId: String,
    ticketType: String,
    ): List<TmxEventTicketsResponseBody.EventTicket> {
    return fetcher.localRepository.loadTickets(eventInfo, "", memberId, ticketType)
}
