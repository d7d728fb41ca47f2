package com.dranotix.tickets.event_tickets

/** What has become of a ticket, which decides where it sorts among an event's tickets. */
enum class EventTicketStatus {
    REGULAR, UPSELL, SENT, LISTED, CLAIMED, SOLD, VOIDED, CANCELED
}
