/*
 * Observes the client token. For each non-blank value, it sets up the activity's MFA WebView with
 * JavaScript and DOM storage enabled. It installs a new PresenceWebClient as both page client and
 * PresenceSDK bridge, then loads a minimal page that pulls the adapter script from the host.
 */
package app.webview.logging

import android.webkit.WebView
import androidx.lifecycle.Observer
import com.obdezo.gc1112.free.R
import com.dranotix.authenticationsdk.MFAConfiguration
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity

internal class WebViewLoader(
    private val activity: MFAActivity,
    private val configuration: MFAConfiguration,
    private val extraProperties: Map<String, Any>,
    private val smartQueue: Boolean
) : Observer<String?> {

    override fun onChanged(presenceToken: String?) {
        val token = presenceToken?.takeIf { it.isNotBlank() } ?: return
        activity.findViewById<WebView>(R.id.mfa_webview)
            .also { webView ->
                with(webView) {
                    with(settings) {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                    val presenceWebClient = PresenceWebClient(
                        viewModel = activity.viewModel,
                        isSmartQueue = smartQueue,
                        mfaConfiguration = configuration,
                        clientProperties = extraProperties,
                        mfaToken = token
                    )
                    webViewClient = presenceWebClient
                    // This name must match the PresenceSDK calls made by the injected script.
                    addJavascriptInterface(presenceWebClient, "PresenceSDK")
                    val host = activity.host.replaceFirst("://", "://base.")
                    val htmlData =
                        "<html><head></head><body><div id=\"mfaWidget\"></div></body><script type=\"text/javascript\" src=\"${activity.host}/mfa/tmmfaadapter.js\" async=\"true\"></script></html>"
                    loadDataWithBaseURL(
                        /* baseUrl = */ host,
                        /* data = */ htmlData,
                        /* mimeType = */ "text/html; charset=utf-8",
                        /* encoding = */ "utf-8",
                        /* historyUrl = */ ""
                    )
                }
            }
    }
}
