/*
 * Rewrites selected tickets inside one cached order. Tickets whose ids appear in ticketsToUpdate
 * pass through the patcher and the rest are kept, then the rebuilt order replaces the old one in a
 * copied order history.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket

internal class UpdateCachedTicketsLambda(
    private val ticketsToUpdate: List<AXSTicket>,
    private val order: AXSOrder,
    private val patcher: (AXSTicket) -> AXSTicket
) : (AXSOrderHistory) -> AXSOrderHistory {

    override operator fun invoke(cachedOrderHistory: AXSOrderHistory): AXSOrderHistory {
        var updatedOrderHistory = cachedOrderHistory
        val ticketsToUpdateIDs = ticketsToUpdate.map { it.id }
        // The order is matched only by id. If it is absent, the cache is returned as is and the
        // patcher never runs.
        cachedOrderHistory.orders.find { it.id == order.id }?.let { orderToUpdate ->
            val updatedTickets = orderToUpdate.tickets.map {
                if (ticketsToUpdateIDs.contains(it.id))
                    patcher(it)
                else
                    it
            }
            val updatedOrders = cachedOrderHistory.orders.toMutableList().apply {
                val updatedOrder = orderToUpdate.copy(tickets = updatedTickets)
                remove(orderToUpdate)
                // The rebuilt order is appended, so it ends up last in the list.
                add(updatedOrder)
            }
            updatedOrderHistory = cachedOrderHistory.copy(orders = updatedOrders)
        }
        return updatedOrderHistory
    }

}
