package com.dranotix.presencesdk

/**
 * Both callbacks have empty default bodies, so implementers may override only the one they need.
 * didUpdateEvents receives a list whose elements may be null, and didUpdateTickets always receives
 * a non-null event.
 */
interface PresenceOrderDelegate {
    /**
     * [didUpdateTickets] is developer side callback to pass the results of tickets to their implementation
     *
     * @param eventOrders    Event and its orders.
     */
    fun didUpdateTickets(eventOrders: PresenceEventOrders) {}

    /**
     * [didUpdateEvents] is developer side callback to pass the results of events to their implementation
     *
     * @param eventOrdersArray    List of PresenceEvent.
     */
    fun didUpdateEvents(eventOrdersArray: List<PresenceEvent?>) {}
}
