package com.dranotix.tickets.util

import android.content.Context
import java.util.Locale
import java.util.UUID

/**
 * The id the SDK sends as the device id header: made once per install and kept in the app's
 * preferences.
 */
object DeviceIdUtils {
    private const val PREFS = "psdk_device_id_file.dat"
    private const val KEY = "psdk_device_id"

    @JvmStatic
    @Synchronized
    fun getUniqueUserId(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).apply()
        }
    }

    /** Whether the device's language is French. */
    @JvmStatic
    fun isFrench(): Boolean = Locale.getDefault().language == Locale.FRENCH.language
}
