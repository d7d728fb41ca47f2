/*
 * Replaces the cached order that has the same id as the given order with that order, in a copied
 * order history, and returns the history unchanged when no order matches.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory

internal class UpdateCachedOrderLambda(private val updatedOrder: AXSOrder) :
    (AXSOrderHistory) -> AXSOrderHistory {
    override fun invoke(cachedOrderHistory: AXSOrderHistory): AXSOrderHistory {
        var updatedOrderHistory = cachedOrderHistory
        cachedOrderHistory.orders.find { it.id == updatedOrder.id }?.let {
            val updatedOrders = cachedOrderHistory.orders.toMutableList().apply {
                remove(it)
                // The replacement is appended, so the updated order moves to the end of the list.
                add(updatedOrder)
            }
            updatedOrderHistory = cachedOrderHistory.copy(orders = updatedOrders)
        }
        return updatedOrderHistory
    }

}
