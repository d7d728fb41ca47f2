/*
 * Refreshes the signed-in user's order history. It fetches from the API, keeps cached orders from
 * services the response reports as failed, stores the merged result in the cache and returns it.
 * The isOrderHistoryLoading flag is set before the fetch and cleared by finally on every later
 * exit.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSResponse
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.yield

internal suspend fun TicketsRepository.updateOrderHistoryBlock(
    startingDate: Date?,
    statuses: List<AXSTicket.Status>?
): AXSRequest<AXSOrderHistory, AXSAuthorizationApiError> {
    val profile = userRepositoryProvider().getProfile()
    // Without a user id it returns null data, an error marked unauthorized and code 0, before the
    // loading flag is set.
    val userId = profile?.userId ?: return AXSRequest(null, AXSAuthorizationApiError().with(UpdateOrderHistoryUserIdUnauthorized), 0)
    // The default start is two days before now in UTC, at the same time of day.
    val date = startingDate ?: Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        add(Calendar.DATE, -2)
    }.time
    isOrderHistoryLoading = true
    try {
    val response: AXSResponse<AXSOrderHistory, AXSAuthorizationApiError> = AXSCall {
        fetchOrderHistory(userId, date, statuses = statuses)
    }.execute()
    var orderHistory = response.data
    if(orderHistory!=null) {
    	notificationManagerProvider().scheduleUpcomingNotification()
    } else {
    	return response.toRequest().also { isOrderHistoryLoading = false }
    }

	val cached = cacheManagerProvider().orderHistory
	val failedServices = orderHistory.failedServices

	// Cached orders whose system is among the failed services are appended, so a partial failure
	// does not erase them from the cache.
	if (cached != null && failedServices?.isNotEmpty() == true) {
		//Filter cached orders of failed services
		cached.orders.filter { failedServices.contains(it.system) }.let {
			val patched = orderHistory.orders.toMutableList()
			patched.addAll(it)
			orderHistory = orderHistory.copy(orders = patched)
		}
	}

    // If the coroutine was cancelled, yield throws here, before the cache is overwritten.
    yield()

    cacheManagerProvider().orderHistory = orderHistory
    return AXSRequest<AXSOrderHistory, AXSAuthorizationApiError>(orderHistory, null, response.responseCode).also { isOrderHistoryLoading = false }
    } finally {
        isOrderHistoryLoading = false
    }
}
