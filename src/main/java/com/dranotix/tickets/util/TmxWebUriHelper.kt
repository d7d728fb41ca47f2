package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the app the device picks for it, or gives the intent of the SDK's own web view.
 */
object TmxWebUriHelper {

    @JvmStatic
    fun openWebUriWebView(context: Context, url: String): Intent =
        Intent(context, SimpleWebView::class.java)
            .putExtra(SimpleWebView.PARAM_URL, url)
            .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun openWebUriExternal(context: Context, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
