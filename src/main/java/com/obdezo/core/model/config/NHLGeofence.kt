/*
 * Holds a center point as latitude and longitude plus an integer radius.
 */
package com.obdezo.core.model.config

data class NHLGeofence(
    val meterRadius: Int,
    val lat: Double,
    val lng: Double
)
