/*
 * Builds a switch preference that turns arena geofence alerts on and off, with its state kept in
 * GeoFenceSharedPreferences rather than in the preference store. The switch's start value and its
 * summary are read from those geofence settings. A change writes the new boolean back to them. A
 * click either opens the location permission screen or queues a fence update through
 * GeoFenceIntentService.
 */
package com.obdezo.gc1112.free.onboarding.model.preference

import android.content.Context
import android.preference.Preference
import com.calvetra.config.strings.StringProvider
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences
import com.obdezo.core.model.pushNotifications.PushNotification
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService
import com.obdezo.gc1112.free.location.PermissionRequestActivity
import unnamed.LocationPermissionLaunchContext

class ArenaAlertPreference(
    private val geoFenceSharedPreferences: GeoFenceSharedPreferences,
    private val context: Context,
    private val overrideStrings: StringProvider,
    private val pushNotification: PushNotification
) {

    fun getPreference(): Preference {
        val preference = BamSwitchPreference(context).apply {
            setDefaultValue(geoFenceSharedPreferences.isEnabled())
            setTitle(overrideStrings.getString(pushNotification.titleKey))
            // With persistence off, the framework does not save the value itself, so the change
            // listener below is the only place the state is stored.
            isPersistent = false
            summary = context.getString(
                R.string.arena_alert_summary,
                provideText(geoFenceSharedPreferences.hasBackgroundPermission)
            )
        }

        // Without background location access the user is sent to the permission screen first
        preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // The check requires both the switch to be on and background permission to be missing.
            // Every other click, including switching off, goes to the else branch and queues a
            // fence update.
            if (preference.isChecked && !geoFenceSharedPreferences.hasBackgroundPermission) {
                with(preference.context) {
                    startActivity(PermissionRequestActivity.buildLaunchIntent(this, LocationPermissionLaunchContext.Default))
                }
            } else {
                GeoFenceIntentService.enqueueFenceUpdate(preference.context, true)
            }
            true
        }

        // A switch always delivers a Boolean, so the cast holds. Returning true lets the switch
        // take the new value.
        preference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue -> geoFenceSharedPreferences.setEnabled(newValue as Boolean); true }

        return preference
    }
    
    /**
     * The one caller here passes hasBackgroundPermission. The flag picks the allowed or
     * not-allowed label, which is then formatted into the background location string, both
     * resolved through overrideStrings.
     */
    private fun provideText(fineLocationGranted: Boolean): String {
        val enabledStringResource = if (fineLocationGranted) R.string.arena_alert_location_allowed else R.string.arena_alert_location_not_allowed
        return overrideStrings.getStringWithFormat(
            R.string.arena_alert_background_location,
            overrideStrings.getString(enabledStringResource)
        )
    }
}
