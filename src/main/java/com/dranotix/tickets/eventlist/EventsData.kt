/*
 * Holds upcoming and past event groups; either may be null.
 */
package com.dranotix.tickets.eventlist

data class EventsData(
    val upcomingEvents: EventData?,
    val pastEvents: EventData?
)
