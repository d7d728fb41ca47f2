package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

/**
 * Lists tickets for sale, marking the matching cached tickets Listed with the returned listing on
 * success.
 */
private suspend fun TicketsRepository.listTicketsForSaleRequest(
    order: AXSOrder,
    tickets: List<String>,
    pricePerTicket: Float,
    notes: String,
    expirationFormat: AXSOfferListing.ExpirationFormat,
    splitFormat: AXSOfferListing.SplitFormat,
): AXSRequest<*> {
    val userProfile = userRepositoryProvider.invoke().let { userRepository ->
        userRepository.profile?.userId
    }
    // Flash orders carry their own member and mobile ids; other orders borrow them from the
    // default Flash user.
    val memberId: Long?
    val mobileId: Long?
    if (order.system == AXSOrder.System.Flash) {
        memberId = order.memberId
        mobileId = order.mobileId
    } else {
        val defaultUser = userRepositoryProvider.invoke().defaultFlashUser
        memberId = defaultUser?.memberId
        mobileId = defaultUser?.mobileId
    }
    // All three ids are required. If any is null, no request is sent and an unauthorized listing
    // error is returned.
    return if (memberId != null && mobileId != null && userProfile != null) {
        val response = AXSCall {
            listingApiProvider().listTicketsForSale(
                tickets = tickets,
                pricePerTicket = pricePerTicket,
                notes = notes,
                expirationFormat = expirationFormat,
                splitFormat = splitFormat,
                memberId = memberId,
                mobileId = mobileId,
                order = order,
                userId = userProfile,
            )
        }.execute()
        // Only tickets whose id appears in the given list are rewritten, and only when the call
        // returned data.
        if (response.data != null) {
            updateCachedTickets(
                shouldUpdate = { it.id in tickets },
                from = order,
                transform = { it.copy(status = AXSTicket.Status.Listed, offerListing = response.data) },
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
