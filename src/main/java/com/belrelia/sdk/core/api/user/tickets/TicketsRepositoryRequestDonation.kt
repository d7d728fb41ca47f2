/*
 * Asks the tickets API to donate the order's refund to the chosen charity for the signed-in user.
 * On success, it patches the order's refund status to Donated through the helper that matches the
 * order's system. A missing profile or user id returns an unauthorized error with code 0 before
 * any call is made.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal suspend fun TicketsRepository.requestDonationBlock(
    selectedCharityId: String,
    order: AXSOrder
): AXSRequest<AXSOrder, AXSAuthorizationApiError> {
    val users = userRepositoryProvider().getProfile()
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
    val user = users.userId
        ?: return AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)

    val result = AXSCall {
        ticketsApiProvider().requestDonateRefund(selectedCharityId, order, user)
    }.execute().data ?: false

    val refund = if (result) {
        when (order.system) {
            AXSOrder.System.AXS -> patchRefundedETicket(order, AXSOrder.Refund.Status.Donated)
            AXSOrder.System.Flash -> patchRefundedFlashTicket(order, AXSTicket.Refund.Status.Donated)
            else -> null
        }
    } else {
        null
    }
    // The call's error and response code are not passed on: every path reaching here returns a
    // null error and code 0, with a null order when the call failed or the system is neither AXS
    // nor Flash.
    return AXSRequest(refund, null, 0)
}
