/*
 * Builds authorized POST requests for three flash listing calls: seller fees, listing tickets for
 * sale and retracting a listing. Each method puts the region in the query, serializes a payload as
 * the body, builds the URL from an endpoint template and the user id, then wraps the request with
 * addRequiredParameters and then addAuthorization. Success bodies are read with the gson set up in
 * configureGson, and errors by creating the error class reflectively and calling parse with the
 * stream and status code. These methods return the requests without sending them.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

internal class ListingApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        /**
         * Each template has one %s slot, and every call passes userId to buildUrl alongside the
         * template.
         */
        private const val ENDPOINT_GET_SELLER_FEES = "user/%s/flash/listing/seller/fees"
        private const val ENDPOINT_LIST_TICKETS = "user/%s/flash/listing/create"
        private const val ENDPOINT_RETRACT_LISTING = "user/%s/flash/listing/retract"
    }

    /**
     * Extends the parent Gson setup so the gson used by the data readers parses seller fees and
     * offer listings through these custom deserializers.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder {
        return super.configureGson(builder)
            .registerTypeAdapter(AXSSellerFees::class.java, SellerFeesDeserializer())
            .registerTypeAdapter(AXSOfferListing::class.java, FlashListingDeserializer())

    }

    /**
     * Unlike the other two calls this one targets ApiType.Web2_1 and takes the region id directly
     * instead of from an order.
     */
    fun getSellerFees(
        ticketsIds: List<String>,
        pricePerTicket: Float,
        memberId: Long,
        mobileId: Long,
        userId: String,
        regionId: String
    ): AXSRequest<AXSSellerFees, AXSAuthorizationApiError> {
        val parameters = HashMap<String, String>()
        parameters[QUERY_REGION] = regionId

        val payload = GetSellerFeesPayload(pricePerTicket = pricePerTicket, memberId = memberId,
            mobileId = mobileId, ticketIds = ticketsIds)
        return addAuthorization(addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Web2_1, ENDPOINT_GET_SELLER_FEES, userId),
                method = AXSRequest.Method.POST,
                query = parameters,
                body = payload.toJson(),
                dataReader = { input ->
                    gson.fromJson(
                        JsonReader(InputStreamReader(input)),
                        AXSSellerFees::class.java
                    )
                },
                errorReader = { input, code ->
                    AXSAuthorizationApiError::class.java.newInstance().apply {
                        // The error object is made through its no-argument constructor, then fills
                        // itself from the body and status code.
                        parse(input, code)
                    }
                }
            )
        ))
    }

    fun listTicketsForSale(
        ticketsIds: List<String>,
        pricePerTicket: Float,
        sellerNotes: String?,
        expirationFormat: AXSOfferListing.ExpirationFormat,
        splitFormat: AXSOfferListing.SplitFormat,
        memberId: Long,
        mobileId: Long,
        order: AXSOrder,
        userId: String
    ): AXSRequest<AXSOfferListing, AXSListingFailedError> {
        val parameters = HashMap<String, String>()
        parameters[QUERY_REGION] = order.region.regionId
        // The enums are sent as their numeric codes, and flashSeatsSiteSkinId keeps its default of
        // 0.
        val payload = ListTicketsPayload(
            pricePerTicket = pricePerTicket, memberId = memberId, mobileId = mobileId,
            ticketIds = ticketsIds, sellerNotes = sellerNotes,
            splitFormat = splitFormat.code, expirationFormat = expirationFormat.code
        )
        return addAuthorization(
            addRequiredParameters(
                AXSRequest(
                    url = buildUrl(ApiType.Web2, ENDPOINT_LIST_TICKETS, userId),
                    method = AXSRequest.Method.POST,
                    query = parameters,
                    body = payload.toJson(),
                    dataReader = { input ->
                        gson.fromJson(
                            JsonReader(InputStreamReader(input)), AXSOfferListing::class.java
                        )
                    },
                    errorReader = { input, code ->
                        AXSListingFailedError::class.java.newInstance().apply { parse(input, code) }
                    }

                )
            )
        )
    }

    fun retractListing(
        listing: AXSOfferListing,
        order: AXSOrder,
        userId: String
    ): AXSRequest<Unit, AXSAuthorizationApiError> {
        val parameters = HashMap<String, String>()
        parameters[QUERY_REGION] = order.region.regionId
        // memberId and mobileId of the order must be set; a null one throws NullPointerException
        // here before any request is built.
        val payload = RetractListingPayload(listing.listingId, memberId = order.memberId!!, mobileId = order.mobileId!!)
        // The data reader ignores the response body, so a successful call yields Unit.
        return addAuthorization(addRequiredParameters(AXSRequest(
                url = buildUrl(ApiType.Web2, ENDPOINT_RETRACT_LISTING, userId),
                method = AXSRequest.Method.POST,
                query = parameters,
                body = payload.toJson(),
                dataReader = {},
                errorReader = { input, code ->
                    AXSAuthorizationApiError::class.java.newInstance().apply {
                        parse(input, code)
                    }
                }
        )))
    }


}
