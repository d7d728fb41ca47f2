/*
 * Builds an authorized GET request for a user's order history without sending it. The query asks
 * for one page of up to 999 rows with outbox tickets, and it can add a ticket status filter and an
 * event end date filter. Each request gets its own OkHttp client, which has a token authenticator
 * and a refresh interceptor and is bounded only by an overall call timeout. The response stream is
 * parsed by a Gson set up with the order, ticket, event, venue and listing deserializers, and
 * error bodies go to AXSAuthorizationApiError.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.http.serializers.DateDeserializer
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.models.AXSVenue
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import okhttp3.OkHttpClient
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Retrieves order history.
 */
internal class OrderHistoryApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {

    companion object {
        private const val ENDPOINT_GET_ORDER_HISTORY = "users/%s/order/history"
        private const val PARAM_OUTBOX = "outbox"
        /**
         * Rows and page are fixed, so only the first 999 rows are ever requested.
         */
        private const val PARAM_ROWS = "999"
        private const val PARAM_PAGE = "1"
        private const val QUERY_DATE_FILTER = "eventEndDate"
        private const val QUERY_INCLUDE_TICKETS = "includeTickets"
        private const val QUERY_TICKET_STATUSES = "filterByTicketStatus"
        private const val QUERY_ROWS = "rows"
        private const val QUERY_PAGE = "page"
        /**
         * Call timeout in seconds, used when the delegate gives none or a value of zero or less.
         */
        private const val TIMEOUT_ORDER_HISTORY = 120L
        // The date is written in UTC, the zone the order history window is taken in.
        private val dateFilterFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private fun getOrderHistoryClient(): OkHttpClient = AXSRequest.getClient {
        authenticator(TokenAuthenticator())
        addInterceptor(RefreshTokenInterceptor())
        // A zero timeout means no limit in OkHttp, so the connect, write and read phases are
        // bounded only by the call timeout below.
        connectTimeout(0, TimeUnit.SECONDS)
        writeTimeout(0, TimeUnit.SECONDS)
        readTimeout(0, TimeUnit.SECONDS)
        // For example, an orderHistoryTimeout of 300 gives a 300 second call timeout, while null,
        // 0 or -5 fall back to 120.
        callTimeout(
            apiDelegate.orderHistoryTimeout?.takeIf { it > 0 } ?: TIMEOUT_ORDER_HISTORY,
            TimeUnit.SECONDS)
    }

    /**
     * These adapters let nested types resolve to their custom deserializers when OrderDeserializer
     * calls context.deserialize for tickets and events.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder = super.configureGson(builder)
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .registerTypeAdapter(AXSOrderHistory::class.java, OrderHistoryDeserializer())
        .registerTypeAdapter(AXSOrder::class.java, OrderDeserializer())
        .registerTypeAdapter(AXSTicket::class.java, TicketDeserializer())
        .registerTypeAdapter(AXSVenue::class.java, VenueDeserializer())
        .registerTypeAdapter(AXSEvent::class.java, EventDeserializer())
        .registerTypeAdapter(AXSTransferRecipient::class.java, TransferRecipientDeserializer())
        .registerTypeAdapter(AXSOfferListing::class.java, ListingDeserializer())

    /**
     * Retrieves order history from the user.
     * @param filterByTicketStatus Include only these ticket statuses; If null, include all tickets.
     * @param filterByDate Event end date filter; If null, no date filter is sent.
     * @return A request for the user's order history.
     */
    fun getOrderHistory(userId: String, filterByDate: Date? = null, filterByTicketStatus: List<AXSTicket.Status>? = null)
            : AXSRequest<AXSOrderHistory, AXSAuthorizationApiError> {
        // A null list adds no status parameter. An empty list still adds the parameter, with an
        // empty value.
        val ticketStatusCodes = filterByTicketStatus?.map { it.code }
        val parameters = hashMapOf(
            QUERY_INCLUDE_TICKETS to PARAM_OUTBOX,
            QUERY_CLIENT_ID to apiDelegate.shortClientId.toString(),
            QUERY_PAGE to PARAM_PAGE,
            QUERY_ROWS to PARAM_ROWS
        )
        ticketStatusCodes?.let { parameters[QUERY_TICKET_STATUSES] = it.joinToString(",") }
        // SimpleDateFormat is not thread-safe and this instance is shared through the companion
        // object, so formatting is synchronized on it.
        filterByDate?.let { parameters[QUERY_DATE_FILTER] = synchronized(dateFilterFormat) { dateFilterFormat.format(it) } }

        // userId is passed for the %s in the endpoint path, and the request is wrapped first by
        // addRequiredParameters and then by addAuthorization.
        val request = addAuthorization(addRequiredParameters(AXSRequest<AXSOrderHistory, AXSAuthorizationApiError>(
            buildUrl(ApiType.User, ENDPOINT_GET_ORDER_HISTORY, userId),
            AXSRequest.Method.GET,
            parameters,
            dataReader = { stream ->
                gson.fromJson(JsonReader(InputStreamReader(stream)), AXSOrderHistory::class.java)
            },
            errorReader = { json, code ->
                AXSAuthorizationApiError::class.java.newInstance().apply { parse(json, code) }
            })))

        // The client is set on this request only, so a new client with these timeouts is built on
        // every call.
        request.client = getOrderHistoryClient()
        return request
    }
}
