/*
 * Lists tickets for resale at a price per ticket. The member and mobile ids come from the order
 * when it belongs to the Flash system, and otherwise from the default Flash user. The call runs
 * only when both ids and the profile user id are present; otherwise the result is an unauthorized
 * listing error with status 0. A successful listing marks the matching cached tickets Listed and
 * attaches the returned listing to them.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.listTicketsForSaleBlock(
    order: AXSOrder,
    tickets: List<String>,
    pricePerTicket: Float,
    notes: String?,
    expirationFormat: AXSOfferListing.ExpirationFormat,
    splitFormat: AXSOfferListing.SplitFormat,
): AXSRequest<AXSOfferListing, AXSListingFailedError> {
    val userProfile = userRepositoryProvider.invoke().let { userRepository ->
        userRepository.getProfile()?.userId
    }
    val memberId: Long?
    val mobileId: Long?
    if (order.system == AXSOrder.System.Flash) {
        memberId = order.memberId
        mobileId = order.mobileId
    } else {
        // With no default Flash user both ids stay null, which leads to the unauthorized branch.
        val defaultUser = userRepositoryProvider.invoke().getDefaultFlashUser()
        memberId = defaultUser?.memberId
        mobileId = defaultUser?.mobileId
    }
    return if (memberId != null && mobileId != null && userProfile != null) {
        val response = AXSCall {
            listingApiProvider().listTicketsForSale(
                ticketsIds = tickets,
                pricePerTicket = pricePerTicket,
                sellerNotes = notes,
                expirationFormat = expirationFormat,
                splitFormat = splitFormat,
                memberId = memberId,
                mobileId = mobileId,
                order = order,
                userId = userProfile,
            )
        }.execute()
        if (response.data != null) {
            // Cached tickets are picked by matching their id against the same id strings sent to
            // the API.
            updateCachedTickets(
                { it.id in tickets },
                order,
                { it.copy(status = AXSTicket.Status.Listed, listing = response.data) },
            )
        }
        return response.toRequest()
    } else {
        return AXSRequest(
            null,
            AXSListingFailedError().with { unauthorized = true },
            0,
        )
    }
}
