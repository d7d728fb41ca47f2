/*
 * Takes a fetched tickets response and pushes it into the event tickets view in a fixed order:
 * ticket details first, then the save-to-phone banner built from the ticket list, then the event
 * list's ticket count.
 */
package app.tickets.ui

import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.JumpToOrderEventDelegate
import com.dranotix.tickets.event_tickets.JumpToOrderOrEventResult
import com.dranotix.tickets.event_tickets.JumpToOrderOrEventResultType
import com.dranotix.tickets.event_tickets.TicketsFetcher

class EventTicketsResponseHandler(private val eventTicketsView: EventTicketsView) : (TicketsFetcher.Response) -> Unit {
    override fun invoke(ticketsResponse: TicketsFetcher.Response) {
        with(ticketsResponse) {
            eventTicketsView.apply {
                loadTicketDetails(eventInfo, ticketInfoList, resealableTickets, transferableTickets, ticketToSelect)
                displayAddToPhoneBanner(
                    getString(R.string.tickets_save_to_phone_banner_message),
                    ticketInfoList
                )
                updateTicketCountOnEventList(eventInfo)
            }
        }
        // The success message is sent only after all three view calls return, whatever the ticket
        // list holds, so listeners on the delegate see it after the display was updated.
        JumpToOrderEventDelegate.handler.sendResponseMessage(JumpToOrderOrEventResult(JumpToOrderOrEventResultType.SUCCESS, "Completed"))
    }
}
