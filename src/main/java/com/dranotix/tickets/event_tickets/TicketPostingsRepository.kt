package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.util.Either

/**
 * An event's resale postings; failures come back as the String side of Either.
 */
interface TicketPostingsRepository {
    suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
}
