/*
 * Opens the order upgrade page in an external browser, first storing an access token as a cookie
 * for that host when one exists. openOrderUpgradeWebView picks the token and sets the cookie.
 * CookieSetCallback then calls launchWebView after the cookie store answers. With no token, it
 * calls launchWebView directly.
 */
package com.dranotix.presencesdk.orderupgrade

import android.content.Context
import android.webkit.CookieManager
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.util.TmxWebUriHelper

class OrderUpgrade {
    /**
     * Builds one name=value pair with a trailing semicolon; a token abc gives amsotc=abc;.
     */
    private fun getCookieString(clientID: String) = "amsotc=$clientID;"

    fun launchWebView(forClientID: String?, context: Context) {
        val url = StringBuilder(TmxGlobalConstants.HOST_AM_TICKETMASTER)
        // A null or blank ID leaves the bare host URL; otherwise the ID is appended with no
        // separator.
        if (!forClientID.isNullOrBlank()) {
            url.append(forClientID)
        }
        TmxWebUriHelper.openWebUriExternal(context, url.toString())
    }

    fun openOrderUpgradeWebView(context: Context, forClientID: String?) {
        //Try to use HOST access token if not use ARCHTICS
        val clientID =
            TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST)
                ?.takeIf { it.isNotBlank() }
                ?: TokenManager.getInstance(context)
                    .getAccessToken(TMLoginApi.BackendName.ARCHTICS)

        // Stays empty when neither backend gives a non-blank token, which sends control to the
        // else branch.
        var cookie = ""
        clientID?.takeIf { it.isNotBlank() }?.let {
            cookie = getCookieString(it)
        }

        val cookieManager = CookieManager.getInstance()
        if (cookie.isNotBlank()) {
            cookieManager.setCookie(
                TmxGlobalConstants.HOST_AM_TICKETMASTER,
                cookie,
                CookieSetCallback(cookieManager, this, cookie, forClientID, context)
            )
            cookieManager.flush()
        } else {
            launchWebView(forClientID, context)
        }
    }
}
