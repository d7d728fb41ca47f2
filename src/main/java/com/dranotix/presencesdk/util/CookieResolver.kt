/*
 * Opens a URL in a web view after storing an access token as a cookie for the given host. The
 * ARCHTICS token is preferred, with the HOST token as a fallback. When a cookie is set, the web
 * view is launched from the callback once the cookie manager reports back. Otherwise it is
 * launched at once.
 */
package com.dranotix.presencesdk.util

import android.content.Context
import android.webkit.CookieManager

import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager

class CookieResolver {
    private fun getCookieString(cookieName: String, value: String): String {
        return "$cookieName=$value;"
    }

    internal fun launchWebView(url: String, context: Context) {
        TmxWebUriHelper.openWebUriWebView(context, url)
    }

    fun openWebWithCookie(context: Context, host: String, url: String, cookieName: String) {
        val archticsCookie = TokenManager.getInstance(context)
            .getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        // A blank ARCHTICS token counts as missing, so the HOST token is used instead.
        val archticsToken = when (!archticsCookie.isNullOrBlank()) {
            true -> archticsCookie
            else -> TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST)
        }
        val archticsCookieString = when (!archticsToken.isNullOrBlank()) {
            true -> getCookieString(cookieName, archticsToken) ?: ""
            else -> ""
        }

        val manager = CookieManager.getInstance()
        val cookie: String? = when (!archticsCookieString.isBlank()) {
            true -> archticsCookieString
            else -> null
        }
        cookie?.let {
            manager.setCookie(host,
                it,
                CookieResolverCallback<Any?>(manager, this, it, host, url, context))
            manager.flush()
        }

        // With no usable token, the page opens without any cookie.
        if (cookie == null) {
            launchWebView(url, context)
        }
    }

}
