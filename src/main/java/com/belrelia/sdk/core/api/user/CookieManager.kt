/*
 * Writes the signed-in user's tokens and name into a WebView cookie, and can wipe the cookie
 * store. saveTokenToCookie fills a TokenCookie, turns it into JSON with Gson, Base64-encodes the
 * UTF-8 bytes without line wraps, and stores it under the companion's fixed name, domain and path.
 */
package com.belrelia.sdk.core.api.user

import android.util.Base64
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.models.TokenCookie
import com.belrelia.sdk.core.models.UserPreference
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.HttpCookie

class CookieManager {
    /**
     * Empties the shared WebView cookie store of both persistent and session cookies; passing null
     * callbacks means the caller gets no completion signal.
     */
    fun clear() {
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
    }

    fun saveTokenToCookie(token: AccessToken, userProfile: UserPreference) {
        val tokenCookie = TokenCookie()
        tokenCookie.axsClientID = 1
        tokenCookie.type = COOKIE_TOKEN_TYPE
        // A missing email becomes an empty string, while the first and last name are copied as
        // they are.
        tokenCookie.email = userProfile.email ?: ""
        tokenCookie.name.firstName = userProfile.firstName
        tokenCookie.name.lastName = userProfile.lastName
        tokenCookie.oauth.accessToken = token.accessToken
        tokenCookie.oauth.refreshToken = token.refreshToken
        var encodedCookie = ""
        try {
            val cookieAsJson = Gson().toJson(tokenCookie)
            encodedCookie = Base64.encodeToString(cookieAsJson.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) { }
        val hc = HttpCookie(COOKIE_USER, encodedCookie)
        hc.domain = COOKIE_DOMAIN
        hc.path = COOKIE_PATH
        // The header is assembled by hand so the Domain and Path attributes go into the string
        // given to setCookie, with the domain also used as its URL argument.
        val cookieString = "${hc.name}=${hc.value}; Domain=${hc.domain}; Path=${hc.path}"
        android.webkit.CookieManager.getInstance().setCookie(hc.domain, cookieString)
    }

    companion object {
        private const val COOKIE_USER = "axsid_user"
        private const val COOKIE_TOKEN_TYPE = "axsid"
        private const val COOKIE_DOMAIN = ".ticketing.example"
        private const val COOKIE_PATH = "/"
    }
}
