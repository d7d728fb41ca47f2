/*
 * Groups a list of events with the screen type that shows them.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventsScreenType

data class EventData(
    val events: List<TmxEventListModel.EventInfo>,
    val screenType: EventsScreenType
)
