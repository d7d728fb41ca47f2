/*
 * Context helpers for dp-to-pixel conversion and a locale check.
 */
@file:JvmName("ContextKt")

package com.dranotix.tickets.util

import android.content.Context
import android.util.TypedValue
import com.dranotix.tickets.login.ConfigManager

/**
 * Uses display density: 10 dp at density 2.0 gives 20 px.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.isAustraliaOrNewZeland(): Boolean {
    val locale = ConfigManager.getInstance(this).locale
    // The match ignores case.
    return locale.equals("en-AU", ignoreCase = true) || locale.equals("en-NZ", ignoreCase = true)
}
