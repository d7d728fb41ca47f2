/*
 * Each barcode action builds its payload and fills the order and ticket fields, through
 * fillAxsPayload for one e-ticket or fillFsPayload for several Flash tickets. It then sets the new
 * status and any recipient fields and hands the payload to statusChange, which POSTs to the Web
 * status path and ignores the response body. Refund and donation go through orderRequest on Web2
 * and read a Boolean. Both helpers take the query's region from the order and apply
 * addRequiredParameters before addAuthorization. The order segment of a status path is read from
 * the payload only after it is filled.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.entities.network.payloads.BaseAxsTicketPayload
import com.belrelia.sdk.core.entities.network.payloads.BaseFsTicketPayload
import com.belrelia.sdk.core.entities.network.payloads.RecallFsTicketPayload
import com.belrelia.sdk.core.entities.network.payloads.RevokeAxsTicketPayload
import com.belrelia.sdk.core.entities.network.payloads.ShareAxsTicketPayload
import com.belrelia.sdk.core.entities.network.payloads.TransferFsTicketPayload
import com.belrelia.sdk.core.enums.BarcodeStatus
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.networking.AXSRequest

/**
 * A user's ticket actions: an e-ticket's share and revoke, Flash tickets' transfer and recall (each
 * a status change of the order's barcodes, with the order's region as the "region" query
 * parameter), an order's refund and its refund's donation.
 */
internal class TicketsApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        private const val ENDPOINT_CHANGE_TICKETS_STATUS = "users/%s/barcodes/%s/status"
        private const val ENDPOINT_REFUND = "user/%s/order/%s/refund"
        private const val ENDPOINT_DONATE_REFUND = "user/%s/order/%s/refund/donate"
        private const val QUERY_REGION_ID = "region"
    }

    /** The path is keyed by the receiver, as the older generation's share. */
    fun shareETickets(
        ticket: AXSTicket,
        order: AXSOrder,
        userId: String,
        firstName: String,
        lastName: String,
        email: String
    ): AXSRequest<Unit, AXSAuthorizationApiError> {
        val payload = ShareAxsTicketPayload()
        fillAxsPayload(payload, order, ticket)
        // The status is Forwarded for a share and Revoked for a revoke; the Flash methods below
        // use setStatus for the same two values.
        payload.setForwardUserId(userId)
            .setReceiverFirstName(firstName)
            .setReceiverLastName(lastName)
            .setReceiverEmail(email)
            .setFulfillmentId(ticket.fulfillmentId)
            .setNewStatus(BarcodeStatus.Forwarded.toString())
        // The order segment of the path is the payload's URL-safe order number, read after
        // filling.
        return statusChange(userId, payload.urlSafeOrderNumber, order, payload)
    }

    /**
     * A revoke carries only the filled order and ticket fields and the Revoked status, with no
     * receiver.
     */
    fun revokeETicket(ticket: AXSTicket, order: AXSOrder, userId: String): AXSRequest<Unit, AXSAuthorizationApiError> {
        val payload = RevokeAxsTicketPayload()
        fillAxsPayload(payload, order, ticket)
        payload.setNewStatus(BarcodeStatus.Revoked.toString())
        return statusChange(userId, payload.urlSafeOrderNumber, order, payload)
    }

    fun transferFlashTickets(
        tickets: List<AXSTicket>,
        order: AXSOrder,
        userId: String,
        recipient: AXSTransferRecipient
    ): AXSRequest<Unit, AXSAuthorizationApiError> {
        val payload = TransferFsTicketPayload()
        // Every ticket's id becomes a seat in one payload, so all the tickets move in a single
        // request.
        fillFsPayload(payload, order, tickets)
        payload.setForwardUserId(userId)
            .setCustomerFirstName(recipient.firstName)
            .setCustomerLastName(recipient.lastName)
            .setCustomerEmail(recipient.email)
            .setMessage(recipient.message)
            .setStatus(BarcodeStatus.Forwarded.toString())
        // Here the path's order segment is the payload's orderId rather than a URL-safe order
        // number.
        return statusChange(userId, payload.orderId, order, payload)
    }

    fun recallFlashTickets(tickets: List<AXSTicket>, order: AXSOrder, userId: String): AXSRequest<Unit, AXSAuthorizationApiError> {
        val payload = RecallFsTicketPayload()
        fillFsPayload(payload, order, tickets)
        payload.setStatus(BarcodeStatus.Revoked.toString())
        return statusChange(userId, payload.orderId, order, payload)
    }

    /** True when the server accepted the refund request. */
    fun requestRefund(order: AXSOrder, userId: String): AXSRequest<Boolean, AXSAuthorizationApiError> =
        orderRequest(ENDPOINT_REFUND, order, userId, null)

    /** True when the server accepted the refund's donation to the charity. */
    fun requestDonateRefund(charityId: String, order: AXSOrder, userId: String): AXSRequest<Boolean, AXSAuthorizationApiError> =
        orderRequest(ENDPOINT_DONATE_REFUND, order, userId, mapOf("charityId" to charityId))

    /**
     * Holds the fields the e-ticket actions share; a missing item number is sent as 0.
     */
    private fun fillAxsPayload(payload: BaseAxsTicketPayload, order: AXSOrder, ticket: AXSTicket) {
        payload.setOrderNumber(order.orderNumber)
            .setTicketingSystem(order.rawSystem)
            .setEventCode(order.eventCode)
            .setTicketName(ticket.id)
            .setItemNumber(ticket.itemNumber?.toInt() ?: 0)
    }

    /**
     * Holds the fields the Flash actions share: the seats are the ticket ids, and the member and
     * mobile ids go as text.
     */
    private fun fillFsPayload(payload: BaseFsTicketPayload, order: AXSOrder, tickets: List<AXSTicket>) {
        payload.setSeats(tickets.map { it.id })
            .setEventCode(order.orderNumber)
            .setSystem(order.rawSystem)
            .setMemberId(order.memberId.toString())
            .setMobileId(order.mobileId.toString())
    }

    /**
     * Uses the Web API; the data reader ignores the body, so a success yields Unit.
     */
    private fun statusChange(pathUserId: String, orderId: String, order: AXSOrder, payload: Any) =
        addAuthorization(addRequiredParameters(AXSRequest(
            url = buildUrl(ApiType.Web, ENDPOINT_CHANGE_TICKETS_STATUS, pathUserId, orderId),
            method = AXSRequest.Method.POST,
            query = hashMapOf(QUERY_REGION_ID to order.region.regionId),
            body = payload.toJson(),
            dataReader = {},
            errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
        )))

    /**
     * Uses the Web2 API with the user id and order id in the path. A null payload, as for a plain
     * refund, sends no body, and the response body is read as a Boolean.
     */
    private fun orderRequest(endpoint: String, order: AXSOrder, userId: String, payload: Any?) =
        addAuthorization(addRequiredParameters(AXSRequest(
            url = buildUrl(ApiType.Web2, endpoint, userId, order.id),
            method = AXSRequest.Method.POST,
            query = hashMapOf(QUERY_REGION_ID to order.region.regionId),
            body = payload?.toJson(),
            dataReader = { input -> genericReader<Boolean>(input) },
            errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
        )))
}
