/*
 * Shows a web page on its own screen. The caller passes the page URL and the toolbar title as
 * intent extras. Shared helpers build the web view, toolbar and progress bar, and the page then
 * loads with a JavaScript bridge attached. Toolbar menu handling goes to a shared helper.
 */
package com.dranotix.tickets.moreticketactions

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.util.getProgressWebViewClient
import com.dranotix.tickets.util.getUIComponents
import com.dranotix.tickets.util.loadPage
import com.dranotix.tickets.util.onCreateSimpleWebView
import com.dranotix.tickets.util.optionsItemSelected
import com.dranotix.tickets.util.setupHistoryNavigation
import com.dranotix.tickets.util.setupToolbar
import kotlinx.coroutines.launch

class MoreTicketActionsWebView : AppCompatActivity() {
    lateinit var webView : WebView

    /**
     * Extra keys that callers put on the launching intent: the URL is required and the title may
     * be absent.
     */
    companion object {
        const val PARAM_URL = "more_ticket_actions_webView_URL"
        const val PARAM_TITLE = "more_ticket_actions_webView_TITLE"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.onCreateSimpleWebView()
        val uiComponents = getUIComponents()
        webView = uiComponents.webView
        webView.setupHistoryNavigation("MoreTicketActionsWebView")

        val intent = intent
        val url = intent.getStringExtra(PARAM_URL)
        val title = intent.getStringExtra(PARAM_TITLE)

        val toolbar = uiComponents.toolbar
        val backIcon = uiComponents.backIcon
        val textButtonColor = uiComponents.textButtonColor

        // A missing URL extra throws here, before any page loads; a null title is passed through
        // as it is.
        setupToolbar(toolbar, webView, backIcon, textButtonColor, title, url!!)

        webView.loadPage(url, uiComponents.progressBar.getProgressWebViewClient())

        // Scripts in the page reach the bridge object under the global name Android.
        webView.addJavascriptInterface(MoreTicketActionsJSInterface(this), "Android")

        lifecycleScope.launch {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return optionsItemSelected(item)
    }
}
