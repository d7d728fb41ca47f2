package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Told by the SDK when the signed-in user's events or an event's tickets were loaded.
 */
interface TicketsOrderDelegate {
    fun didUpdateTickets(eventOrders: EventOrders) {}

    fun didUpdateEvents(events: List<TmxEventListResponseBody.TmEvent>) {}
}
