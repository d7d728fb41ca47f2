/*
 * Runs a SportsXR sign-in page inside a WebView and completes the login from its redirect.
 * onCreate loads a login URL built from the service settings. The web client catches the redirect
 * and sends it back to this same activity, with the state and code verifier attached as extras.
 * onNewIntent then checks the state, exchanges the code for a token, fetches user info and
 * notifies login listeners. Failures show an error dialog that closes the activity.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TmxLoginNotifier
import com.dranotix.tickets.login.UserInfoManager

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.customui.dialog.AuroraBaseDialog
import com.dranotix.tickets.util.DialogUtils

class SportsXRLoginActivity : AppCompatActivity() {

    /**
     * The two calls are chained, so user info is requested only after the token exchange succeeds.
     * Listeners are notified only when both calls succeed, but the activity finishes after the
     * user info call either way. A failed exchange goes to the error dialog instead.
     */
    private fun exchangeToken(code: String, codeVerifier: String) {
        // An empty code fails here, before any request is made. handleDeepLink passes an empty
        // string when the redirect has no code parameter.
        if (code.isBlank()) {
            showDialogError()
            return
        }
        val serviceSettings = ConfigManager.getInstance(this).getSportsXRServiceSettings()
        val requestResolver =
            SportsXRRequestResolver(SportsXRRepository(this), serviceSettings)
        val userInfoManager = UserInfoManager.getInstance(this)
        requestResolver.exchangeTokenRequest(code, codeVerifier) { tokenExchanged ->
            if (!tokenExchanged) {
                showDialogError()
            } else {
                requestResolver.requestUserInfo(userInfoManager) { infoSuccessful ->
                    if (infoSuccessful) {
                        TmxLoginNotifier.getInstance().notifyLoginListeners(null)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * The state and code verifier are read from extras that the web client attached. They are not
     * read from the redirect URL.
     */
    private fun handleDeepLink(intent: Intent) {
        var code: String
        val uri = intent.data
        val state = uri?.getQueryParameter("state")
        // Missing extras default to an empty string, so the state check below then fails.
        val cachedState = intent.extras?.getString("state", "") ?: ""
        val intentCodeVerifier = intent.extras?.getString("codeVerifier", "") ?: ""
        // The redirect is only accepted when it returns the state sent with the login request
        val baseState = if (cachedState.isNotBlank() && state.equals(cachedState)) {
            cachedState
        } else {
            null
        }
        if (baseState != null) {
            code = uri?.getQueryParameter("code") ?: ""
            exchangeToken(code, intentCodeVerifier)
        } else {
            showDialogError()
        }
    }

    /**
     * Nothing is shown once the activity is finishing or destroyed. The dialog's result listener
     * finishes the activity whatever the result.
     */
    fun showDialogError() {
        if (!isFinishing && !isDestroyed) {
            DialogUtils.showModernAccountsAlertDialog(
                this,
                AuroraBaseDialog.ResultListener { baseDialog, requestCode -> finish() })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView is built in code and is the whole content view, so no layout is inflated.
        val webView = WebView(this)
        setContentView(webView)
        val settings = ConfigManager.getInstance(this).getSportsXRServiceSettings()
        val urlCreator = SportsXRUrlCreator()
        val urlData = urlCreator.buildUrl(settings)
        val url = urlData.url
        // The state and code verifier are kept only by the web client, which returns them through
        // intent extras when the redirect arrives.
        val state = urlData.state
        val challenge = urlData.codeVerifier

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SportsXRWebClient(state, challenge)
        webView.loadUrl(url)
    }

    /**
     * The redirect intent uses FLAG_ACTIVITY_SINGLE_TOP while this activity is on top, so it is
     * delivered here and no new instance is created. Only VIEW intents are handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            handleDeepLink(intent)
        }
    }

    inner class SportsXRWebClient(
        private val state: String,
        private val codeVerifier: String
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            // With no URL, false lets the WebView load the page as usual.
            if (uri == null) {
                return false
            }
            val scheme = ConfigManager.getInstance(this@SportsXRLoginActivity)
                .getSportsXRServiceSettings()
                .redirectScheme
                .orEmpty()
            // Redirects to the configured scheme come back to this activity as a deep link
            return if (uri.toString().startsWith(scheme)) {
                // The redirect is turned into an explicit VIEW intent for this activity, and
                // returning true keeps the WebView from loading it.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri,
                        this@SportsXRLoginActivity,
                        SportsXRLoginActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("state", state)
                        putExtra("codeVerifier", codeVerifier)
                    })
                true
            } else {
                false
            }
        }
    }
}
