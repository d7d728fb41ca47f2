package com.dranotix.tickets.event_tickets

/**
 * Gives an event's host orders the encoded order id the tickets response carries for them.
 */
interface EncodedOrderSetter {
    fun setEncodedOrderIdToHostOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody)
}
