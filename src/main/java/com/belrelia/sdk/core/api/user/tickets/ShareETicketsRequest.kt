/*
 * Shares each ticket of an order with one recipient by sending one call per ticket, then marks as
 * shared in the cache only the tickets whose call returned data. The calls run one after another
 * in list order, because map executes each before moving to the next. Partial success is kept, so
 * the result can carry both a count and an error.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTicket.Status
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal class ShareETicketsRequest(
    private val repository: TicketsRepository,
    private val tickets: List<AXSTicket>,
    private val order: AXSOrder,
    private val recipientFirstName: String,
    private val recipientLastName: String,
    private val recipientEmail: String
) {

    suspend operator fun invoke(): AXSRequest<Int, AXSAuthorizationApiError> {
        val userId = repository.userRepositoryProvider().getProfile()?.userId
        if (userId == null) return AXSRequest(null, AXSAuthorizationApiError().with {
            unauthorized = true
        }, 0)

        val calls = tickets.map {
            val request = AXSCall { repository.ticketsApiProvider().shareETickets(it, order, userId, recipientFirstName, recipientLastName, recipientEmail) }
            Pair(it, request)
        }
        val responses = calls.map { Pair(it.first, it.second.execute()) }
        // Only the first failing response is reported; errors from later tickets are dropped.
        val error = responses.firstOrNull { it.second.error != null }?.second
        val successes = responses
            .filter { it.second.data != null }
            .map { it.first }
        // The number of tickets that succeeded, or null when none did: three tickets with two
        // successes give 2.
        val data = successes.takeIf { it.isNotEmpty() }?.count()

        val transferRecipient = AXSTransferRecipient(null, recipientEmail, recipientFirstName, recipientLastName, null)
        repository.updateCachedTickets(successes, order) {
            it.copy(status = Status.Shared, forwardedTo = transferRecipient)
        }

        // The response code falls back to 0 when no call failed.
        return AXSRequest(data, error?.error as AXSAuthorizationApiError?, error?.responseCode ?: 0)
    }

}
