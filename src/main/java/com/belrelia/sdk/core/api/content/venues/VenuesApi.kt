/*
 * Builds the request that fetches one venue from the Web API. The base Gson setup is extended so
 * that dates and arrays in the reply are parsed by their own adapters. The request's data reader
 * turns the response stream into a VenuesResponse with that Gson. Errors are read with the shared
 * default error reader.
 */
package com.belrelia.sdk.core.api.content.venues

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.event.models.ArraysTypeAdapterFactory
import com.belrelia.sdk.core.http.serializers.DateDeserializer
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.util.Date

internal class VenuesApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {

    /**
     * Calls super first and adds to its builder, so the base registrations are kept. Dates are
     * then handled by DateDeserializer.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder {
        return super.configureGson(builder)
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapterFactory(ArraysTypeAdapterFactory())
    }

    /**
     * buildUrl gets the endpoint template and the venueId together. The template has a single %s
     * placeholder.
     */
    fun getVenueById(venueId: Long): AXSRequest<VenuesResponse, AXSApiError> =
        addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Web, ENDPOINT_GET_VENUE_BY_ID, venueId),
                method = AXSRequest.Method.GET,
                dataReader = {
                    gson.fromJson<VenuesResponse>(JsonReader(InputStreamReader(it)), VenuesResponse::class.java)
                },
                errorReader = AXSRequest.defaultErrorReader
            )
        )

    companion object {
        private const val ENDPOINT_GET_VENUE_BY_ID = "venues/%s"
    }
}
