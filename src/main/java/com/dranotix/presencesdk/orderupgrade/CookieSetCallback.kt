/*
 * Callback passed to CookieManager.setCookie that calls OrderUpgrade.launchWebView with the stored
 * client ID and context once the cookie store reports back.
 */
package com.dranotix.presencesdk.orderupgrade

import com.dranotix.tickets.orderupgrade.OrderUpgrade

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback

/*
Launches the web view once the cookie has been set
 */
internal class CookieSetCallback(
    private val manager: CookieManager,
    private val orderUpgrade: OrderUpgrade,
    private val cookie: String,
    private val forClientID: String?,
    private val context: Context
) : ValueCallback<Boolean> {

    /**
     * The Boolean result is not checked, so the launch runs whether or not the cookie was stored.
     */
    override fun onReceiveValue(value: Boolean?) {
        orderUpgrade.launchWebView(forClientID, context)
    }
}
