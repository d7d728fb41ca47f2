/*
 * Builds cast image hints whose requested size is the calling activity's default display, in
 * pixels.
 */
package com.calvetra.chromecast.activities

import android.app.Activity
import android.util.DisplayMetrics

import com.google.android.gms.cast.framework.media.ImageHints

class CastImageHints {

    fun getFullScreenImageHints(activity: Activity): ImageHints {
        val displayMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        // getMetrics fills the empty DisplayMetrics in place, so its width and height are only set
        // after this call.
        display.getMetrics(displayMetrics)
        // Image type 4, sized to the whole display
        return ImageHints(4, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
