/*
 * Receives the outcome of a ticket fetch: the ticket list, or a failure message that may be null.
 */
package com.dranotix.presencesdk

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

interface EventTicketsListener {
    fun onEventTicketsSuccess(eventTickets: List<TmxEventTicketsResponseBody.EventTicket>)
    fun onEventTicketsFailure(message: String?)
}
