package com.dranotix.tickets.event_tickets

/**
 * What a ticket card shows of a ticket's transfer or resale: sent, listed, completed, a third
 * party's notice, delay or confirmation, or an error.
 */
class TicketPosting {
    enum class TicketPostingState {
        SENT, POSTED, COMPLETED, THIRD_PARTY_NOTIFICATION, THIRD_PARTY_DELAYED, THIRD_PARTY_CONFIRMED, ERROR
    }
}
