/*
 * Stores the chosen TMTicketsTheme as its ordinal in a private shared-preferences file and reads
 * it back, falling back to LIGHT.
 */
package com.dranotix.tickets.util

import android.content.Context
import kotlin.jvm.JvmStatic

internal object TMTicketsThemeUtil {
    @JvmStatic
    fun getTheme(context: Context?): TMTicketsTheme {
        val preferences = context?.getSharedPreferences("presence_sdk_theme_file", Context.MODE_PRIVATE)
        if (preferences != null) {
            // A missing key reads as 0, which is LIGHT, as is a null context.
            return TMTicketsTheme.values()[preferences.getInt("custom_theme", 0)]
        }
        return TMTicketsTheme.LIGHT
    }

    fun setTheme(context: Context?, theme: TMTicketsTheme) {
        val editor = context?.getSharedPreferences("presence_sdk_theme_file", Context.MODE_PRIVATE)?.edit()
        // apply writes asynchronously, and a null context writes nothing.
        editor?.putInt("custom_theme", theme.ordinal)?.apply()
    }
}
