@file:JvmName("ImageViewKt")

package com.dranotix.tickets.util

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso

fun ImageView.loadWithPicasso(imageUrl: String?, defaultImage: Int) {
    // A null or blank url shows defaultImage and starts no request.
    if (imageUrl.isNullOrBlank()) {
        this.setImageDrawable(ContextCompat.getDrawable(context, defaultImage))
    } else {
        // get the screen width; the image is resized to width x width / 2, only scaling down
        val windowManager = context.resources.displayMetrics.widthPixels
        val request = Picasso.get().load(imageUrl)
        request.placeholder(defaultImage)
        request.resize(windowManager, windowManager / 2)
        request.onlyScaleDown()
        request.into(this, null)
    }
}
