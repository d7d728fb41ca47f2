/*
 * Builds, without sending, GET requests for location data: the details of one city by id, a lookup
 * that takes no input, and a search by free text. Each request targets a Web-type URL, has gson
 * parse a successful body into its model, reads failures with the shared default error reader, and
 * gets the required parameters added last.
 */
package com.belrelia.sdk.core.api.location

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

internal class LocationApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {

    companion object {
        /**
         * The %s slot takes the id passed to buildUrl in getLocationById; the other two paths need
         * no argument.
         */
        private const val LOCATION_DETAILS_ENDPOINT = "cities/%s"
        private const val LOOKUP_LOCATION_ENDPOINT = "location/geo"
        private const val SEARCH_LOCATION_ENDPOINT = "location"
    }

    fun getLocationById(id: Long): AXSRequest<Location, AXSApiError> {
        val url = buildUrl(type = ApiType.Web, LOCATION_DETAILS_ENDPOINT, id)

        // The dataReader wraps the response stream in a JsonReader so that gson parses it into a
        // single Location, and addRequiredParameters is applied to the finished request before it
        // is returned.
        return AXSRequest(url = url,
            method = AXSRequest.Method.GET,
            dataReader = {
                gson.fromJson<Location>(JsonReader(InputStreamReader(it)), Location::class.java)
            },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
    }

    fun lookupByIp(): AXSRequest<Location, AXSApiError> {
        val url = buildUrl(type = ApiType.Web, LOOKUP_LOCATION_ENDPOINT)

        return AXSRequest(url = url,
            method = AXSRequest.Method.GET,
            dataReader = {
                gson.fromJson<Location>(JsonReader(InputStreamReader(it)), Location::class.java)
            },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
    }

    fun searchByTerm(term: String): AXSRequest<LocationSearchResponse, AXSApiError> {
        val url = buildUrl(type = ApiType.Web, SEARCH_LOCATION_ENDPOINT)

        // The term goes into the query map as it is, so an empty term is still sent; the body is
        // parsed as a LocationSearchResponse rather than a Location.
        return AXSRequest(url = url,
            method = AXSRequest.Method.GET,
            query = hashMapOf("term" to term),
            dataReader = {
                gson.fromJson<LocationSearchResponse>(JsonReader(InputStreamReader(it)), LocationSearchResponse::class.java)
            },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
    }
}
