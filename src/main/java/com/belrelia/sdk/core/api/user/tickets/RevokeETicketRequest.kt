/*
 * Runs one revoke call for one ticket in its order, using the signed-in user's id from the
 * repository's user provider. The cache is changed only after the call comes back, so a failed
 * call leaves the cached tickets as they were.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTicket.Status
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSResponse

/**
 * Revokes one e-ticket and, only when the server returns data, marks the cached copy as available.
 */
internal class RevokeETicketRequest(
    private val repository: TicketsRepository,
    private val ticket: AXSTicket,
    private val order: AXSOrder
) {

    suspend operator fun invoke(): AXSRequest<Unit, AXSAuthorizationApiError> {
        val userId = repository.userRepositoryProvider().getProfile()?.userId
        // With no profile or no user id, no network call is made, and the result carries an error
        // flagged unauthorized with response code 0.
        if (userId == null) return AXSRequest(null, AXSAuthorizationApiError().with {
            unauthorized = true
        }, 0)

        val request = AXSCall { repository.ticketsApiProvider().revokeETicket(ticket, order, userId) }
        val response: AXSResponse<Unit, AXSAuthorizationApiError> = request.execute()

        // Data on the response is the success signal here; an error response skips the cache
        // update.
        if (response.data != null) {
            repository.updateCachedTickets(listOf(ticket), order) { it.copy(status = Status.Available) }
        }

        return response.toRequest()
    }

}
