/*
 * Puts an access token into the WebView cookie store for a host, then opens the ticket-actions
 * WebView activity with the URL as an extra. The token comes from the ARCHTICS backend, with HOST
 * as the fallback. If neither has a token, the page opens with no cookie set.
 */
package com.dranotix.presencesdk.moreticketactions

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager

import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager

class MoreTicketActionsCookieResolver {

    private fun getCookieString(key: String, tokenValue: String): String {
        return "$key=$tokenValue;"
    }

    internal fun launchWebView(url: String, context: Context) {
        val intent = Intent(context, MoreTicketActionsWebView::class.java)
        intent.putExtra("more_ticket_actions_webView_URL", url)
        context.startActivity(intent)
    }

    fun openWebWithCookie(context: Context, host: String, url: String, cookieName: String) {

        val accessToken = TokenManager.getInstance(context).getAccessToken(
            TMLoginApi.BackendName.ARCHTICS
        )

        val archticsAccessToken = if (accessToken.isNullOrBlank()) {
            TokenManager.getInstance(context).getAccessToken(
                TMLoginApi.BackendName.HOST
            )
        } else {
            accessToken
        }

        // An empty string marks that there is no token; for example, name sid and token abc give
        // "sid=abc;".
        val cookie = if (archticsAccessToken.isNullOrBlank()) {
            ""
        } else {
            getCookieString(cookieName, archticsAccessToken)
        }

        val cookieManager = CookieManager.getInstance()

        val finalCookie = if (cookie.isNullOrBlank()) null else cookie
        if (finalCookie != null) {
            cookieManager.setCookie(host, cookie, LaunchWebViewCallback<Any?>(cookieManager, this, cookie, host, url, context))
            // Saves the cookie store to disk; the WebView itself is launched from the setCookie
            // callback, not here.
            cookieManager.flush()
        } else launchWebView(url, context)
    }

}
