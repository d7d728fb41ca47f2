/*
 * Suspending contract that stores resale posting items under an order reference number.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody

interface PostingLocalRepository {
    suspend fun persistTickets(tickets: List<TmxPostingDetailsResponseBody.TmxPostingItem>, orderReferenceNumber: String)
}
