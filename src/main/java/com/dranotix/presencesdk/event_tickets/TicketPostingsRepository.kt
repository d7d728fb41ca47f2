/*
 * Declares a suspending source of resale posting items for an authorization value, returned as an
 * Either of a String or the posting list.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.util.Either

interface TicketPostingsRepository {
    suspend fun fetchPostingTickets(authorization: String?): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
}
