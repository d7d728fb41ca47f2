package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.models.AXSOrderHistory
import java.util.Date

/**
 * The request's data may be null; the caller treats null data as a failed fetch and returns
 * without touching the cache.
 */
internal fun TicketsRepository.fetchOrderHistory(userId: String, date: Date?, statuses: List<AXSTicket.Status>?): AXSRequest<AXSOrderHistory, AXSAuthorizationApiError> {
    return orderHistoryApiProvider().getOrderHistory(userId, date, statuses)
}
