/*
 * Three actions: Start carries nothing, UpdateEvent carries one possibly-null event, and
 * UpdateAllEvents carries a possibly-null ticket list.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

sealed class EventsActions {
    object Start : EventsActions()

    data class UpdateEvent(val eventInfo: TmxEventListModel.EventInfo?) : EventsActions()
    data class UpdateAllEvents(val events: List<TmxEventTicketsResponseBody.EventTicket>?) : EventsActions()
}
