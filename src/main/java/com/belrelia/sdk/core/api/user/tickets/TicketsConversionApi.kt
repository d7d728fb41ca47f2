/*
 * Both calls POST through post, which puts the user id in the Web2 path, the region in the query
 * and the payload as JSON. convertTickets sends a context id with the barcodes;
 * checkConversionStatus sends the barcodes alone.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusPayload
import com.belrelia.sdk.core.convert_tickets.models.checking.CheckConversionStatusResponse
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsPayload
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse
import com.belrelia.sdk.core.networking.AXSRequest

/**
 * Paper tickets to Flash Seats: starts a conversion and checks its status, on the user's Web2
 * endpoints with the order's region as the "region" query parameter.
 */
internal class TicketsConversionApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        private const val ENDPOINT_CONVERT_TICKETS = "user/%s/paper/tickets/convert"
        private const val ENDPOINT_CHECK_STATUS = "user/%s/paper/tickets/checkConversion"
        private const val QUERY_REGION_ID = "region"
    }

    fun convertTickets(
        userId: String,
        contextId: String,
        barcodes: List<String>,
        regionId: String
    ): AXSRequest<ConvertTicketsResponse, AXSAuthorizationApiError> =
        post(ENDPOINT_CONVERT_TICKETS, userId, regionId, ConvertTicketsPayload(contextId, barcodes))

    /**
     * Takes the barcodes without a context id, with the same path user id and region as a
     * conversion.
     */
    fun checkConversionStatus(
        userId: String,
        barcodes: List<String>,
        regionId: String
    ): AXSRequest<CheckConversionStatusResponse, AXSAuthorizationApiError> =
        post(ENDPOINT_CHECK_STATUS, userId, regionId, CheckConversionStatusPayload(barcodes))

    /**
     * Inline and reified so that genericReader<T> gets the real response type at run time. T comes
     * from the calling method's declared return type, for example ConvertTicketsResponse for
     * convertTickets.
     */
    private inline fun <reified T> post(endpoint: String, userId: String, regionId: String, payload: Any) =
        addAuthorization(addRequiredParameters(AXSRequest(
            url = buildUrl(ApiType.Web2, endpoint, userId),
            method = AXSRequest.Method.POST,
            query = hashMapOf(QUERY_REGION_ID to regionId),
            body = payload.toJson(),
            dataReader = { input -> genericReader<T>(input) },
            errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
        )))
}
