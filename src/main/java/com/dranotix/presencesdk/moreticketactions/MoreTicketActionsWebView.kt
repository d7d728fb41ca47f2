/*
 * Shows a WebView for the URL passed in the launching intent, under a themed toolbar. onCreate
 * builds the view, wires the toolbar and back-key handling, and then calls loadPage and subscribe
 * in that order. loadPage turns on JavaScript and gives page scripts a
 * MoreTicketActionsJSInterface bound to this activity. subscribe listens to MoreTicketActionsFlow,
 * and a CloseWB state closes the screen.
 */
package com.dranotix.presencesdk.moreticketactions

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.Log
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkTheme
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class MoreTicketActionsWebView : AppCompatActivity() {

    companion object {
        private const val TAG = "MoreTicketActionsWebView"

        /**
         * This parameter helps us identify if URL is passed to WebView
         */
        const val PARAM_URL = "more_ticket_actions_webView_URL"

        /**
         * This parameter helps us identify if TITLE is passed to WebView
         */
        const val PARAM_TITLE = "more_ticket_actions_webView_TITLE"
    }

    /**
     * Assigned in onCreate before loadPage runs, so loadPage must not be called before onCreate.
     */
    lateinit var webView: WebView

    private fun subscribe() {
        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        // States other than CloseWB are ignored.
        lifecycleScope.launch {
            MoreTicketActionsFlow.moreTicketActionsState.collect { moreTicketActionsState ->
                when (moreTicketActionsState) {
                    MoreTicketActionsState.CloseWB -> finish()
                    else -> null
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    fun loadPage(urlToLoad: String?) {

        // A null or blank URL loads nothing and leaves the WebView with its default settings.
        if (!urlToLoad.isNullOrBlank()) {
            webView.clearHistory()
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            webView.loadUrl(urlToLoad)
            val moreTicketActionsJSInterface = MoreTicketActionsJSInterface(this)
            // Page scripts reach the interface under the name Android.
            webView.addJavascriptInterface(moreTicketActionsJSInterface, "Android")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtils.changeStatusBarColor(window, this)

        setContentView(R.layout.presence_sdk_view_tmx_login_view)
        webView = findViewById(R.id.presence_sdk_login_webview)

        webView.setOnKeyListener { _, keyCode, _ ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                // This jumps to the first history entry instead of going back one step. With 4
                // entries, backSteps is -(4-1) = -3.
                val webBackForwardList = webView.copyBackForwardList()
                val historySize = webBackForwardList.size
                val backSteps = -(historySize - 1)
                Log.d(TAG, "going back by $backSteps")
                if (webView.canGoBackOrForward(backSteps)) {
                    webView.goBackOrForward(backSteps)
                }
                // The key is consumed only when there was history to go back to. Otherwise false
                // lets the activity handle the back key.
                return@setOnKeyListener true
            }
            false
        }

        val bundle = intent
        val url = bundle.getStringExtra(PARAM_URL)
        val title = bundle.getStringExtra(PARAM_TITLE)
        // The dark theme gives black toolbar text and a black arrow; any other theme gives white.
        val toolBarTextColor = if (PresenceSdkThemeUtil.getTheme(this) == PresenceSdkTheme.DARK) {
            resources.getColor(R.color.presence_sdk_tm_black)
        } else {
            resources.getColor(R.color.presence_sdk_white)
        }
        val toolbar: Toolbar = findViewById(R.id.presence_sdk_login_toolbar)

        toolbar.setBackgroundColor(PresenceSdkBrandingColor.getHeaderColor(this))

        val upArrow = resources.getDrawable(R.drawable.presence_sdk_ic_arrow_back)
        upArrow.setColorFilter(toolBarTextColor, PorterDuff.Mode.SRC_ATOP)
        toolbar.navigationIcon = upArrow
        toolbar.setTitleTextColor(toolBarTextColor)

        // With no title extra, the toolbar shows the URL until the page reports its own title,
        // which then replaces it.
        if (TextUtils.isEmpty(title)) {
            toolbar.title = url
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    toolbar.title = title
                }
            }
        } else {
            toolbar.title = title
        }

        toolbar.setNavigationOnClickListener {
            finish()
        }

        setSupportActionBar(toolbar)
        loadPage(url)
        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item closes the screen, the same as a click on the toolbar navigation
        // icon.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
