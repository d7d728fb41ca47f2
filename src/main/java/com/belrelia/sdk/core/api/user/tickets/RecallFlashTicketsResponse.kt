/*
 * Forwards a Flash ticket recall for the given tickets, order and user id to the tickets API that
 * the provider returns when called.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket

private suspend fun TicketsRepository.recallFlashTicketsResponse(
    tickets: List<AXSTicket>,
    order: AXSOrder,
    userId: String,
) = ticketsApiProvider.invoke().recallFlashTickets(
    tickets = tickets,
    order = order,
    userId = userId,
)
