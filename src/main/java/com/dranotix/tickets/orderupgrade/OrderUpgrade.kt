package com.dranotix.tickets.orderupgrade

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.util.TmxWebUriHelper

class OrderUpgrade {

    /***
     * This will open a Order upgrade webview.
     * The access token is set as a cookie first; without a token the page is opened in the external browser
     * @param context
     * @param forClientID - mobile client Id
     */
    fun openOrderUpgradeWebView(context: Context, forClientID: String?) {
        val hostToken =
            TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST)

        // The host token is preferred. The Archtics token is used only when the host token is null
        // or blank.
        val MarketPlaceToken: String? = if (hostToken.isNullOrBlank()) {
            TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        } else {
            hostToken
        }

        // With no usable token the cookie string stays empty, and no cookie is written.
        val cookie = (if(MarketPlaceToken.isNullOrBlank()) "" else "amsotc=${MarketPlaceToken};")

        // Sync cookies
        val cookieManager = CookieManager.getInstance()
        if (cookie.isNotBlank()) {
            cookieManager.setCookie(
                TmxGlobalConstants.HOST_AM_TICKETMASTER,
                cookie,
                ValueCallback<Boolean> {
                    // The browser opens only after setCookie reports completion, so the cookie is
                    // in place before the page loads.
                    openOrderUpgradeExternal(context, forClientID)
                } // Pass the callback to setCookie
            )
            // Flushing writes the cookie to persistent storage instead of leaving it only in
            // memory.
            cookieManager.flush()
        } else {
            // Without a token the page still opens, just without the amsotc cookie.
            openOrderUpgradeExternal(context, forClientID)
        }
    }

    companion object {
        /***
         * This will open the Order Upgrade view in the external browser
         * 1. If a client Id is passed, it is appended to the url
         * 2. If no client Id is passed, the plain url is opened
         * @param context
         * @param forClientID - mobile client Id
         */
        @JvmStatic
        fun openOrderUpgradeExternal(context: Context, forClientID: String?) {
            val url = "${TmxGlobalConstants.HOST_AM_TICKETMASTER}"
            // The client Id is appended directly to the host with no separator, so for example
            // host + "abc" gives hostabc.
            val deeplinkUrl = if (forClientID.isNullOrBlank()) null else
                url + forClientID
            if (deeplinkUrl == null)
                TmxWebUriHelper.openWebUriExternal(context, url)
            else
                TmxWebUriHelper.openWebUriExternal(context, deeplinkUrl)
        }
    }
}
