/*
 * Cookie-set callback that opens the resolver's web view for the stored URL once the cookie
 * manager finishes.
 */
package com.dranotix.presencesdk.util

import com.dranotix.tickets.util.CookieResolver

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback

internal class CookieResolverCallback<T>(
    private val manager: CookieManager,
    private val resolver: CookieResolver,
    private val cookie: String,
    private val host: String,
    private val url: String,
    private val context: Context,
) :
    ValueCallback<Boolean> {

    /**
     * Runs whether or not the cookie was accepted, because the value is not checked.
     */
    override fun onReceiveValue(value: Boolean?) {
        resolver.launchWebView(url, context)
    }
}
