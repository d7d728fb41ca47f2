/*
 * Extension form of AnalyticsUtils.getUniqueDeviceId that uses the same preference file and key,
 * so both functions read and create one shared identifier.
 */
@file:JvmName("AnalyticsUtilsKt")

package com.dranotix.tickets.eventanalytic

import android.content.Context
import java.util.UUID

fun Context.getUniqueDeviceId(): String {
    val sharedPreferences = this.getSharedPreferences("presence_sdk_analytics_uuid_storage", Context.MODE_PRIVATE)
    var uuid = sharedPreferences.getString("presence_sdk_analytics_uuid_value", "")
    // Only an absent or empty stored value leads to a new UUID.
    if (uuid.isNullOrEmpty()) {
        uuid = UUID.randomUUID().toString()
        sharedPreferences.edit().putString("presence_sdk_analytics_uuid_value", uuid).apply()
    }
    return uuid
}
