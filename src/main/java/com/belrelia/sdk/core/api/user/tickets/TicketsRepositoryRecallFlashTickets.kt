/*
 * Recalls the given flash tickets for the signed-in user by resolving the user id from the stored
 * profile and calling the tickets API. On a non-null response payload, the matching cached tickets
 * are then marked Available. A missing profile or user id returns an unauthorized error with
 * response code 0, and no network call is made.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.recallFlashTicketsBlock(
    tickets: List<AXSTicket>,
    order: AXSOrder
): AXSRequest<Unit, AXSAuthorizationApiError> {
    val users = userRepositoryProvider().getProfile()
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
    val user = users.userId
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)

    val response = AXSCall { ticketsApiProvider().recallFlashTickets(tickets, order, user) }.execute()

    // Update cached ticket object without making an additional api request
    val data = response.data
    if (data != null) {
        // This only runs when the payload is non-null, so a failed call leaves the cache as it
        // was.
        updateCachedTickets(tickets, order) { it.copy(status = AXSTicket.Status.Available) }
    }

    return response.toRequest()
}
