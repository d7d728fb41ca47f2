/*
 * Helpers for a screen that hosts one WebView. onCreateSimpleWebView tints the status bar and
 * inflates the layout. It must run before getUIComponents, whose view lookups depend on that
 * layout. setupToolbar styles the toolbar from those components, and loadPage configures and loads
 * the WebView, optionally with getProgressWebViewClient to show a bar while pages load.
 * getCookieByToken turns a stored access token into a cookie fragment.
 */
@file:JvmName("WebViewExtKt")

package com.dranotix.tickets.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui2.HistoryNavigationKeyListener
import app.ui2.ToolbarBackClickListener
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.TokenManager

fun TokenManager.getCookieByToken(cookieName: String, eventSource: EventSource): String {
    val accessToken = getAccessToken(
        eventSource.toBackendName()
    )?.let {
        // A blank token is handled like a missing one. For example, cookieName "sid" with token
        // "abc" gives "sid=abc;", while a null or "  " token gives "".
        if (it.isBlank()) {
            null
        } else {
            it
        }
    }
    return accessToken?.let { "${cookieName}=${it};" } ?: ""
}

fun ProgressBar.getProgressWebViewClient(): WebViewClient {
    return object : WebViewClient() {
        /**
         * Three callbacks hide the bar: page commit visible, page finished and error, so whichever
         * arrives first clears it. onPageStarted shows it again on each new load.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            if (this@getProgressWebViewClient.context != null) {
                this@getProgressWebViewClient.visibility = View.INVISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (this@getProgressWebViewClient.context != null) {
                this@getProgressWebViewClient.visibility = View.INVISIBLE
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (this@getProgressWebViewClient.context != null) {
                this@getProgressWebViewClient.visibility = View.VISIBLE
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (this@getProgressWebViewClient.context != null) {
                this@getProgressWebViewClient.visibility = View.INVISIBLE
            }
        }
    }
}

fun AppCompatActivity.getUIComponents(): SimpleWebViewComponent {
    // These lookups find the views only after onCreateSimpleWebView has set the login layout as
    // content.
    val wvLogin = findViewById<WebView>(R.id.tickets_login_webview)
    val toolbar = findViewById<Toolbar>(R.id.tickets_login_toolbar)
    val backIcon = resources.getDrawable(R.drawable.tickets_ic_arrow_back)
    // Black is chosen for the dark theme and white for any other. setupToolbar uses this one color
    // for both the back icon tint and the title text.
    val textButtonColor = resources.getColor(
        if (TMTicketsThemeUtil.getTheme(this@getUIComponents) == TMTicketsTheme.DARK) R.color.tickets_tm_black else R.color.tickets_white
    )
    val progressBar = findViewById<ProgressBar>(R.id.tickets_duallogin_progress)
    return SimpleWebViewComponent(wvLogin, toolbar, backIcon, textButtonColor, progressBar)
}

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
fun WebView.loadPage(url: String, wvClient: WebViewClient = WebViewClient()) {
    // Back history is cleared before the new load, so key-based history navigation cannot return
    // to pages from an earlier load.
    clearHistory()
    webViewClient = wvClient
    // JavaScript and DOM storage are enabled on the shared settings object, so they stay on for
    // later loads in this WebView.
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    loadUrl(url)
}

fun AppCompatActivity.onCreateSimpleWebView() {
    val window: Window = this@onCreateSimpleWebView.window
    CommonUtils.changeStatusBarColor(window, this)
    setContentView(R.layout.tickets_view_tmx_login_view)
}

fun AppCompatActivity.optionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        this.onOptionsItemSelected(item)
    }

fun WebView.setupHistoryNavigation(tag: String) {
    setOnKeyListener(HistoryNavigationKeyListener(this, tag))
}

fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    webView: WebView,
    backIcon: Drawable,
    textButtonColor: Int,
    title: String?,
    url: String
) {
    toolbar.setBackgroundColor(
        TMTicketsBrandingColor.getHeaderColor(this@setupToolbar),
    )
    // SRC_ATOP tints only the icon's drawn pixels with the button color, keeping its shape.
    backIcon.setColorFilter(
        textButtonColor,
        PorterDuff.Mode.SRC_ATOP
    )
    toolbar.navigationIcon = backIcon
    toolbar.setTitleTextColor(textButtonColor)
    // A null, empty or whitespace title falls back to the url. A chrome client then replaces the
    // url with the page's own title when it arrives.
    if (!title.isNullOrBlank()) {
        toolbar.title = title
    } else {
        toolbar.title = url
        // This replaces any chrome client already set on the WebView.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                toolbar.title = title
            }
        }
    }
    toolbar.setNavigationOnClickListener(ToolbarBackClickListener(this@setupToolbar))
    // The toolbar is installed as the action bar only after it is fully styled.
    setSupportActionBar(toolbar)
}
