package com.dranotix.tickets.util

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels using the screen density, e.g. 10dp at density 2.0 gives
 * 20px.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
