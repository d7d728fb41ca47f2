package com.dranotix.tickets.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.jvm.JvmStatic

/**
 * For getting the device display metrics and converting between dp and pixels
 */
object DeviceDimensionHelper {

    /**
     * This method converts density independent pixels to device specific pixels.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on device density
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        // Uses the display metrics of context, or system metrics when context is null.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            getDisplayMetrics(context)
        )
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px      A value in px (pixels) unit. Which we need to convert into dp
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent dp equivalent to px value
     */
    @JvmStatic
    fun convertPixelsToDp(px: Float, context: Context?): Float {
        // DENSITY_DEFAULT is 160, so 300 px at 480 dpi gives 100 dp.
        return px / getDisplayMetrics(context).densityDpi * DisplayMetrics.DENSITY_DEFAULT
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context?): DisplayMetrics {
        // Falls back to system resources when context is null, and to default metrics if none are
        // available.
        return (context?.resources
            ?: Resources.getSystem()).displayMetrics
            ?: DisplayMetrics().apply { setToDefaults() }
    }
}
