/*
 * Transfers a group of tickets from one order to a recipient in a single call. Only if that call
 * returns data does it mark every ticket in the group as forwarded to that recipient in the cache.
 * The user id must come from the stored profile before any call is made, and the response is
 * turned into the request result either way.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTicket.Status
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSResponse

internal class TransferFlashTicketsRequest(
    private val repository: TicketsRepository,
    private val tickets: List<AXSTicket>,
    private val order: AXSOrder,
    private val recipient: AXSTransferRecipient
) {

    suspend operator fun invoke(): AXSRequest<Unit, AXSAuthorizationApiError> {
        val userId = repository.userRepositoryProvider().getProfile()?.userId
        // A missing user id returns an unauthorized error with code 0 and skips the call.
        if (userId == null) return AXSRequest(null, AXSAuthorizationApiError().with {
            unauthorized = true
        }, 0)

        val request = AXSCall { repository.ticketsApiProvider().transferFlashTickets(tickets, order, userId, recipient) }
        val response: AXSResponse<Unit, AXSAuthorizationApiError> = request.execute()

        if (response.data != null) {
            repository.updateCachedTickets(tickets, order) {
                it.copy(status = Status.Forwarded, forwardedTo = recipient)
            }
        }

        return response.toRequest()
    }

}
