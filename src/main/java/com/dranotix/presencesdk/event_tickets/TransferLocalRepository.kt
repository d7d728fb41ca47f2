/*
 * Declares a suspending call that persists a list of transfer detail items for the given event id.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody

interface TransferLocalRepository {
    suspend fun persistTickets(tickets: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>, eventId: String)
}
