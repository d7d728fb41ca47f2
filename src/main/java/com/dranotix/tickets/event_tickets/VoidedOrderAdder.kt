package com.dranotix.tickets.event_tickets

/**
 * Adds an event's voided orders to its tickets response.
 */
interface VoidedOrderAdder {
    fun setupTicketAsVoidedOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody)
}
