package webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import web.WebLogin

/**
 * Shows the sign-in page at [url] inside the screen; the page's redirect back to the app (any
 * address that is not http or https) is handed to the screen as a VIEW intent.
 */
@Composable
fun LoginWebView(activity: Activity, url: String, forceNewSession: Boolean) {
    WebLogin(activity, url, forceNewSession, object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url ?: return false
            if (uri.scheme == "http" || uri.scheme == "https") return false
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, uri, activity, activity.javaClass)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            return true
        }
    })
}
