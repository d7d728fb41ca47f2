/*
 * Bundles the values MfaViewModel uses to set host session cookies.
 */
package app.webview.logging

import android.webkit.CookieManager
import app.crypto.AuthRepository

class CookieSession(
    val consumerKey: String,
    val uniqueId: String,
    val authRepository: AuthRepository,
    val cookieManager: CookieManager
)
