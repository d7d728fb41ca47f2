/*
 * Pairs a dwell time in seconds with named geofences keyed by string.
 */
package com.obdezo.core.model.config

data class GeoFenceConfig(
        val dwellSeconds: Int,
        val geoFences: Map<String, NHLGeofence>
)
