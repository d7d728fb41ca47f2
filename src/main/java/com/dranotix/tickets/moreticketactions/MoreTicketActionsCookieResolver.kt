/*
 * Builds an Intent that opens MoreTicketActionsWebView at the given URL, passing the URL under the
 * extra key "more_ticket_actions_webView_URL". Before that, it stores a login access token from
 * TokenManager as a cookie for the host, using the Archtics backend first and the host backend
 * second.
 */
package com.dranotix.tickets.moreticketactions

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager

internal class MoreTicketActionsCookieResolver {

    fun openWebWithCookie(context: Context, host: String, url: String, cookieName: String): Intent {
        // Prefer the Archtics token, fall back to the host token
        val dvtCookie = TokenManager.getInstance(context)
            .getAccessToken(TMLoginApi.BackendName.ARCHTICS)?.takeIf { !it.isNullOrBlank() }
            ?: TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST)

        // With cookieName "dvt" and token "abc" this gives "dvt=abc;", while a null or blank token
        // gives an empty string.
        val dvtCookieToUse = if (dvtCookie?.isBlank() == true) {
            ""
        } else {
            dvtCookie?.let { "$cookieName=$it;" }.orEmpty()
        }

        val cookieManager = CookieManager.getInstance()
        // The cookie is set and flushed only when the formatted string is non-blank.
        dvtCookieToUse?.ifBlank { null }?.let { token ->
            cookieManager.setCookie(host, token) {
                Intent(context, MoreTicketActionsWebView::class.java).putExtra(
                    "more_ticket_actions_webView_URL",
                    url
                )
            }
            cookieManager.flush()
        } ?: Intent(context, MoreTicketActionsWebView::class.java).putExtra(
            "more_ticket_actions_webView_URL",
            url
        )

        // The returned Intent is built here, whatever happened with the cookie above.
        val intent = Intent(context, MoreTicketActionsWebView::class.java)
        intent.putExtra("more_ticket_actions_webView_URL", url)
        return intent
    }
}
