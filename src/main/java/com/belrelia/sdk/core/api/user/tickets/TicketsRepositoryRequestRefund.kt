/*
 * Requests a refund of the order for the signed-in user, then patches the order to a Pending
 * refund status through the system-specific helper. Without a profile or user id, it returns an
 * unauthorized error with code 0 and makes no call.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.requestRefundBlock(order: AXSOrder): AXSRequest<AXSOrder, AXSAuthorizationApiError> {
    val users = userRepositoryProvider().getProfile()
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
    val user = users.userId
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)

    val response = AXSCall { ticketsApiProvider().requestRefund(order, user) }.execute()

    // Only an explicit true counts as success; null or false leaves the refund null.
    val refund = if (response.data == true) {
        when (order.system) {
            AXSOrder.System.AXS -> patchRefundedETicket(order, AXSOrder.Refund.Status.Pending)
            AXSOrder.System.Flash -> patchRefundedFlashTicket(order, AXSTicket.Refund.Status.Pending)
            else -> null
        }
    } else {
        null
    }

    // The call's own error and response code pass through unchanged, even when the refund is null.
    return AXSRequest(refund, response.error, response.responseCode)
}
