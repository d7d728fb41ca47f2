package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import java.util.Date

/**
 * May return null; the caller treats null data as a failed fetch and returns without touching the
 * cache.
 */
internal suspend fun TicketsRepository.fetchOrderHistory(userId: String, date: Date?, statuses: List<AXSOrder.Status>): AXSOrderHistory? {
    return orderHistoryApiProvider().getOrderHistory(userId, date, statuses)
}
