/*
 * Decides whether geofencing is active by combining a stored on/off flag with a runtime
 * location-permission check, and lets callers change that flag or recognize its preference key. An
 * unset flag counts as true, so the permission check alone decides the result until the user turns
 * it off.
 */
package com.obdezo.core.model.pushNotifications

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GeoFenceSharedPreferences @Inject constructor(
    private val context: Context,
) {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val hasBackgroundPermission: Boolean
        get() {
            // On Android 10 (API Q) and above, background location is its own permission, so it is
            // checked there; older versions check fine location instead.
            val fineLocationPermissionOrBackground = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            } else {
                Manifest.permission.ACCESS_FINE_LOCATION
            }

            return ContextCompat.checkSelfPermission(
                context,
                fineLocationPermissionOrBackground
            ) == PackageManager.PERMISSION_GRANTED
        }

    fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean(GEOFENCE_PREFERENCE_KEY, true) && hasBackgroundPermission
    }

    fun isGeoFenceKey(key: String): Boolean = key == GEOFENCE_PREFERENCE_KEY

    fun setEnabled(enabled: Boolean) = sharedPreferences
        .edit()
        .putBoolean(GEOFENCE_PREFERENCE_KEY, enabled)
        .apply()

    companion object {
        private const val GEOFENCE_PREFERENCE_KEY = "nhlus.nhlusxxx.geofence"
    }
}
