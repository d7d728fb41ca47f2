package com.dranotix.tickets.util

import android.widget.ImageView
import b4.b_2
import rx.u_2

fun ImageView.loadWithPicasso(imageUrl: String?, defaultImage: Int) {
    // A null or blank url shows defaultImage and starts no request.
    if (imageUrl.isNullOrBlank()) {
        this.setImageDrawable(b_2.a_2.b(context, defaultImage))
    } else {
        // get the screen width; the image is resized to width x width / 2, only scaling down
        val windowManager = context.resources.displayMetrics.widthPixels
        val request = u_2.d().e(imageUrl)
        request.b(defaultImage)
        val requestData = request.b
        requestData.a(windowManager, windowManager / 2)
        // The resize set just above keeps this check from firing unless the screen width is 0.
        if (requestData.d == 0 && requestData.c == 0) {
            throw IllegalStateException("onlyScaleDown can not be applied without resize")
        }
        requestData.g = true
        request.d(this, null)
    }
}
