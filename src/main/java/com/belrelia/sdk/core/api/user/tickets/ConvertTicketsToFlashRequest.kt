/*
 * Converts some of an order's tickets through the conversion API, first resolving the user id from
 * the stored profile. With no profile the result is an unauthorized error; with no context id it
 * is a plain authorization error; both carry status 0. On success the cached order is replaced by
 * a copy that no longer holds the converted tickets.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.convertTicketsToFlashBlock(
    order: AXSOrder,
    tickets: List<AXSTicket>,
): AXSRequest<ConvertTicketsResponse, AXSAuthorizationApiError> {
    // Holds the profile's userId, or null when there is no profile, despite its name.
    val userProfile = userRepositoryProvider.invoke().let { userRepository ->
        userRepository.getProfile()?.let {
            it.userId
        }
    }

    return if (userProfile != null) {
        // A missing context id yields a plain authorization error, not an unauthorized one
        val contextId = order.contextId
            ?: return AXSRequest(null, AXSAuthorizationApiError(), 0)
        val response = AXSCall {
            // Tickets without a barcode are left out of the barcodes sent, yet are still removed
            // from the cached order on success.
            conversionApiProvider().convertTickets(
                userId = userProfile,
                contextId = contextId,
                barcodes = tickets.mapNotNull { it.barcode },
                regionId = order.region.regionId,
            )
        }.execute()

        if (response.data != null) {
            updateCachedOrder(
                order = order.copy(tickets = order.tickets.filterNot { it in tickets })
            )
        }
        return response.toRequest()
    } else {
        return AXSRequest(
            null,
            AXSAuthorizationApiError().with { unauthorized = true },
            0,
        )
    }
}
