/*
 * Loads a remote image into an ImageView with Picasso, and shows the placeholder directly when the
 * URL is null or blank.
 */
package com.dranotix.presencesdk.util

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

fun ImageView.loadWithPicasso(
    picasso: Picasso,
    url: String?,
    @DrawableRes placeholderResId: Int,
) {
    when {
        url.isNullOrBlank() -> setImageDrawable(ContextCompat.getDrawable(context,
            placeholderResId))
        else -> {
            val displayWidth = this.context.resources.displayMetrics.widthPixels
            // Target size is the screen width by half of it, e.g. a 1080 px wide screen gives
            // 1080×540.
            val displayHeight = displayWidth / 2
            picasso.load(url)
                .c(placeholderResId)
                .resize(displayWidth, displayHeight)
                .o()
                .into(this)
        }
    }
}
