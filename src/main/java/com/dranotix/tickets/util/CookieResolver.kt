/*
 * Builds an intent that opens the url in a web view, first storing the access token from
 * TokenManager as a cookie for the host when a token exists.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.TokenManager

class CookieResolver {
    fun openWebWithCookie(context: Context, host: String, url: String, cookieName: String, eventSource: EventSource?) : Intent {
        val tokenManager = TokenManager.getInstance(context)
        val idToken = tokenManager.getAccessToken(eventSource?.toBackendName())

        // A null or blank token gives an empty cookie and nothing is stored; name "sid" with token
        // "abc" gives "sid=abc;".
        val cookie : String = idToken.takeIf { !it.isNullOrBlank() }?.let {
            "$cookieName=$it;"
        } ?: ""

        CookieManager.getInstance().let { cookieManager ->
            cookie.takeIf { it.isNotBlank() }?.let {
                cookieManager.setCookie(host, cookie, null)
                // flush writes the cookie store to persistent storage so the web view can read the
                // new cookie.
                cookieManager.flush()
            } ?: run {
                TmxWebUriHelper.openWebUriWebView(context, url)
            }
        }

        return TmxWebUriHelper.openWebUriWebView(context, url)
    }
}
