package com.dranotix.tickets.event_tickets

/** Outcome of opening an event's tickets from an event or order id. */
enum class JumpToOrderOrEventResultType {
    SUCCESS, NOT_FOUND, EMPTY_ID, NETWORK_ERROR
}
