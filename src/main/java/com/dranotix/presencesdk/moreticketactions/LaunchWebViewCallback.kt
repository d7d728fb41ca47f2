/*
 * Waits for CookieManager.setCookie to finish and then opens the ticket-actions WebView through
 * the resolver, so the page loads only after the cookie write completes.
 */
package com.dranotix.presencesdk.moreticketactions

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback

internal class LaunchWebViewCallback<T>(
    private val cookieManager: CookieManager,
    private val resolver: MoreTicketActionsCookieResolver,
    private val cookie: String,
    private val host: String,
    private val url: String,
    private val context: Context
) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        // once the cookie is set open the WebView
        resolver.launchWebView(url, context)
    }

}
