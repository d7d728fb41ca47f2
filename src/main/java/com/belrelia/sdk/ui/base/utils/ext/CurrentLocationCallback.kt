/*
 * Hands one location result to a continuation. When a result arrives, it calls d on the client
 * with this callback. It then passes a Location holding the latitude and longitude of k(), or null
 * when the result or k() is null.
 */
package com.belrelia.sdk.ui.base.utils.ext

import com.belrelia.sdk.core.location.models.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.a

internal class CurrentLocationCallback(private val locationClient: a, private val cont: (Location?) -> Unit) :
    LocationCallback() {

    override fun onLocationResult(result: LocationResult?) {
        super.onLocationResult(result)

        locationClient.d(this)
        cont(
            result
                ?.k()
                ?.let {
                    Location().apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                }
        )
    }
}
