package web

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the sign-in page at [url] in a web view driven by [webViewClient]; a new session starts
 * without the cookies of an earlier one.
 */
@Composable
fun WebLogin(context: Context, url: String, forceNewSession: Boolean, webViewClient: WebViewClient) {
    AndroidView(factory = {
        if (forceNewSession) {
            CookieManager.getInstance().removeAllCookies(null)
        }
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            this.webViewClient = webViewClient
            loadUrl(url)
        }
    })
}
