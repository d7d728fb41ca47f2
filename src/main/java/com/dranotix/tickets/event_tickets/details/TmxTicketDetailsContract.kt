/*
 * Pairs a ticket details view with its presenter: the presenter's start drives the view's display
 * and analytics calls.
 */
package com.dranotix.tickets.event_tickets.details

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

interface TmxTicketDetailsContract {

    interface View {
        fun sendTicketDetailsScreenShownAnalytics(eventID: String)
        fun displayTicketDetails(ticketData: TmxEventTicketsResponseBody.EventTicket)
    }

    interface Presenter {
        fun start()
        fun getColumnCount(): Int
    }
}
