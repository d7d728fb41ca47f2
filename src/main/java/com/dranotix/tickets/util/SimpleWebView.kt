/*
 * Loads a URL passed in the intent into a web view with a toolbar and a progress-bar client, and
 * exposes a JavaScript bridge to the page. On creation it also dispatches a transfer/sell event to
 * MoreTicketActionsFlow and starts a collector that lives as long as the activity.
 */
package com.dranotix.tickets.util

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import kotlinx.coroutines.launch
import app.ui2.SimpleWebViewCollector

internal class SimpleWebView : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onCreateSimpleWebView()
        webView = getUIComponents().webView
        webView.setupHistoryNavigation("SimpleWebView")

        val intent = intent
        val url = intent.getStringExtra(PARAM_URL)
        val title = intent.getStringExtra(PARAM_TITLE)
        // url!! throws NullPointerException when the intent has no PARAM_URL extra; a missing
        // title just passes null.
        setupToolbar(getUIComponents().toolbar, webView, getUIComponents().backIcon,
            getUIComponents().textButtonColor,  title, url!!)

        webView.loadPage(url, getUIComponents().progressBar.getProgressWebViewClient())
        // Scripts in the page reach MoreTicketActionsJSInterface as the global Android object.
        webView.addJavascriptInterface(MoreTicketActionsJSInterface(this), "Android")
        // This runs on every onCreate, so the event is dispatched again whenever the activity is
        // recreated.
        lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(
                MoreTicketActionsEvent.OnTransferSellArchticsClicked
            )
        }
        // Collection stops when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            SimpleWebViewCollector(this@SimpleWebView).collect()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return optionsItemSelected(item)
    }

    companion object {
        const val PARAM_TOKEN = "simple_webView_TOKEN"
        const val PARAM_URL = "simple_webView_URL"
        const val PARAM_TITLE = "simple_webView_TITLE"
    }
}
