/*
 * Wraps each location lookup in an AXSCall whose block fetches a LocationApi from the provider
 * only when the call runs. Keyword search runs an inner call and repackages its result as a
 * list-typed request.
 */
package com.belrelia.sdk.core.api.location

import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

/**
 * The provider is a function rather than an instance, so each call gets whatever LocationApi it
 * returns at that moment.
 */
class LocationRepository internal constructor(private val apiProvider: () -> LocationApi) {

    /**
     * Returns location details from IP address
     */
    fun getLocationByIP(): AXSCall<Location, AXSApiError> {
        return AXSCall { apiProvider.invoke().lookupByIp() }
    }

    /**
     * Returns location details from location id
     */
    fun getLocationById(locationId: Long): AXSCall<Location, AXSApiError> {
        return AXSCall { apiProvider.invoke().getLocationById(locationId) }
    }

    /**
     * Returns list of locations by keyword
     */
    fun getLocationsByKeyword(term: String): AXSCall<List<Location>, AXSApiError> {
        return AXSCall {
            // The inner call's data is typed loosely here, so it is recast below.
            val request = AXSCall { apiProvider.invoke().searchByTerm(term) }.executeAsync()
            // A safe cast leaves data null when the payload is not a List, while error and
            // response code pass through unchanged.
            AXSRequest(request.data as? List<Location>, request.error, request.responseCode)
        }
    }

}
