/*
 * Builds POST requests to the Identity API. Every request passes through addRequiredParameters and
 * carries the delegate's identityToken as the access-token query. linkIdentity and updateIdentity
 * send a serialized AXSIdentity, and updateIdentity also adds a version header. Both location
 * methods use the same location endpoint. postIdentityLocation assembles its own nested body,
 * while updateLocationForIdentity sends the Location's own JSON. The data readers ignore the
 * response body and yield Unit.
 */
package com.belrelia.sdk.core.api.identity

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.base.models.proximity.AXSRegion
import com.belrelia.sdk.core.base.models.proximity.AXSRegionAction
import com.belrelia.sdk.core.models.AXSIdentity
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import java.util.HashMap

internal class IdentityApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {

    /**
     * A fresh map is made on each call, so the token is read when the request is built. A token
     * that changes later does not reach requests that already exist.
     */
    private fun getQuery(): HashMap<String, String> =
        hashMapOf(QUERY_ACCESS_TOKEN to apiDelegate.identityToken)

    fun linkIdentity(identity: AXSIdentity): AXSRequest<Unit, AXSApiError> =
        addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Identity, ENDPOINT_LINK_IDENTITY),
                method = AXSRequest.Method.POST,
                query = getQuery(),
                body = toJson(identity),
                dataReader = { },
                errorReader = AXSRequest.defaultErrorReader
            )
        )

    /**
     * The body has app, meta and region, plus user when a user id exists. meta.createdOn is in
     * milliseconds, while the region and coordinate timestamps are in whole seconds.
     */
    fun postIdentityLocation(action: AXSRegionAction, region: AXSRegion)
            : AXSRequest<Unit, AXSApiError> {
        val map: MutableMap<String, Any> = hashMapOf()

        val app = mapOf("appId" to apiDelegate.appId,
            "clientId" to apiDelegate.shortClientId)

        val meta = mapOf("createdOn" to System.currentTimeMillis())

        //map out geofence location
        region.geofence?.let {
            // This key is only set when the region has a geofence. Without one, "location" is
            // missing from the body rather than null.
            val location = mapOf("longitude" to it.longitude, "latitude" to it.latitude)
            map["location"] = location
        }

        //map out geofence coordinates, each with a timestamp in seconds
        val coordinates: List<Map<String, Any>> =
            region.geofence?.coordinates?.map {
                // Integer division truncates, so 12345678 ms becomes 12345 s. A missing geofence
                // or missing coordinates gives an empty list, so "coordinates" is always sent.
                mapOf("longitude" to it.longitude,
                    "latitude" to it.latitude,
                    "timestamp" to System.currentTimeMillis().div(1000))
            } ?: mutableListOf()

        // The type and action are sent through their value fields, not as objects.
        val regionMap = hashMapOf("typeId" to region.type.value,
            "id" to region.id,
            "action" to action.value,
            "timestamp" to System.currentTimeMillis().div(1000),
            "coordinates" to coordinates)


        map["app"] = app
        map["meta"] = meta
        map["region"] = regionMap

        val userId = apiDelegate.getUserId()
        // A null userId leaves out the "user" key entirely.
        userId?.let { map["user"] = mapOf("userId" to it) }

        return addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Identity, ENDPOINT_POST_IDENTITY_LOCATION),
                method = AXSRequest.Method.POST,
                query = getQuery(),
                body = toJson(map),
                dataReader = { },
                errorReader = AXSRequest.defaultErrorReader
            )
        )
    }

    fun updateIdentity(identity: AXSIdentity): AXSRequest<Unit, AXSApiError> =
        addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Identity, ENDPOINT_UPDATE_IDENTITY),
                method = AXSRequest.Method.POST,
                query = getQuery(),
                headers = hashMapOf("AXSSDK-Version" to "4.13"),
                body = toJson(identity),
                dataReader = { },
                errorReader = AXSRequest.defaultErrorReader
            )
        )

    /**
     * Posts to the same endpoint as postIdentityLocation. The body comes from Location.toJson, not
     * from the map built there.
     */
    fun updateLocationForIdentity(location: Location): AXSRequest<Unit, AXSApiError> =
        addRequiredParameters(
            AXSRequest(
                url = buildUrl(ApiType.Identity, ENDPOINT_POST_IDENTITY_LOCATION),
                method = AXSRequest.Method.POST,
                query = getQuery(),
                body = location.toJson(),
                dataReader = { },
                errorReader = AXSRequest.defaultErrorReader
            )
        )

    companion object {
        private const val ENDPOINT_LINK_IDENTITY = "identity/named"
        private const val ENDPOINT_POST_IDENTITY_LOCATION = "identity/location"
        private const val ENDPOINT_UPDATE_IDENTITY = "identity"
    }
}
