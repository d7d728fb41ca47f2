package com.dranotix.tickets.event_tickets

/** The two tabs of the event list. */
enum class EventsScreenType {
    UPCOMING,
    PAST
}
