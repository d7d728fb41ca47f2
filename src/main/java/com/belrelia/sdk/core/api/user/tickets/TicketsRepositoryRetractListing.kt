/*
 * Retracts an offer listing on the order for the signed-in user through the listing API. When the
 * response payload is non-null, it marks locally cached tickets tied to that listing as Available.
 * A missing profile or user id yields an unauthorized error with code 0 and no call.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.retractListingBlock(
    listing: AXSOfferListing,
    order: AXSOrder
): AXSRequest<Unit, AXSAuthorizationApiError> {
    val users = userRepositoryProvider().getProfile()
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
    val user = users.userId
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)

    val response = AXSCall {
        listingApiProvider().retractListing(listing, order, user)
    }.execute()

    // Update cached ticket object without making an additional api request
    val data = response.data
    if (data != null) {
        // Selects cached tickets whose current listing id equals the retracted listing's id.
        val filter: (AXSTicket) -> Boolean = { ticket ->
            listing.listingId.let { ticket.listing?.listingId == it }
        }
        // The predicate form of updateCachedTickets is used because the affected tickets are found
        // by their listing, not passed in.
        updateCachedTickets(
            filter,
            order,
            { it.copy(status = AXSTicket.Status.Available) }
        )
    }

    return response.toRequest()
}
