/*
 * Returns a random identifier for the app install, creating one on first use and saving it in
 * private shared preferences under a fixed file and key.
 */
package com.dranotix.tickets.eventanalytic

import android.content.Context
import java.util.UUID

object AnalyticsUtils {

    @JvmStatic
    fun getUniqueDeviceId(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("presence_sdk_analytics_uuid_storage", Context.MODE_PRIVATE)
        var uuid = sharedPreferences.getString("presence_sdk_analytics_uuid_value", "")
        // A missing or empty value is treated alike; apply() saves in the background, so the new
        // value is returned at once.
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.edit().putString("presence_sdk_analytics_uuid_value", uuid).apply()
        }
        return uuid
    }
}
