/*
 * Describes a region by id, kind, name and optional geofence; a geofence holds a latitude,
 * longitude, integer radius and optional point list.
 */
package com.belrelia.sdk.core.base.models.proximity

data class AXSRegion (

    var id: String,
    var type: Type,
    var name: String,
    var geofence: Geofence?) {

    data class Geofence (
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val coordinates: List<LatLng>?)

    data class LatLng (
        val latitude: Double,
        val longitude: Double)

    /**
     * Each kind carries a fixed integer value alongside its name.
     */
    enum class Type(val value: Int) {
        Beacon(1), Geofence(2)
    }
}
