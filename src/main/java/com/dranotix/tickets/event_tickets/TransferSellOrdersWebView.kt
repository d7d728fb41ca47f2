/*
 * Activity that shows one web page for the order transfer or sell flow. It reads the URL and title
 * from its launch Intent, sets up the toolbar and history navigation through shared helpers, then
 * loads the page. The help menu item forwards the event id to the SDK's context menu listener and
 * logs an analytics event. The companion builds the launch Intent, and openWebWithCookie first
 * stores a session cookie for the host when a token exists.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.dranotix.tickets.R
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.presencesdk.eventlist.ContextMenuListener
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.getCookieByToken
import com.dranotix.tickets.util.getUIComponents
import com.dranotix.tickets.util.loadPage
import com.dranotix.tickets.util.onCreateSimpleWebView
import com.dranotix.tickets.util.optionsItemSelected
import com.dranotix.tickets.util.setupHistoryNavigation
import com.dranotix.tickets.util.setupToolbar

import java.lang.ref.WeakReference

import app.tickets.ui.TransferWebViewCallback

/** Class represents UI of Web page with Order transfer / sell flow.
 * Use the next helper methods to create properly intent:
 * 1. [TransferSellOrdersWebView.openWebWithCookie] try to update cookie and open web
 * 2. [TransferSellOrdersWebView.newInstance] just open web */
class TransferSellOrdersWebView : AppCompatActivity() {

    /**
     * Assigned only in onCreateOptionsMenu, so reading it before the menu exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHelpButton: MenuItem
    /**
     * Held weakly so this activity does not keep the SDK's listener alive; captured from
     * TicketsSDKSingleton at the end of onCreate.
     */
    private var contextMenuListener: WeakReference<ContextMenuListener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSimpleWebView()

        val mWebView: WebView = getUIComponents().webView

        mWebView.setupHistoryNavigation(TAG)

        val url = intent.getStringExtra(PARAM_URL)
        // newInstance puts no PARAM_TITLE extra, so title is null for Intents built by it.
        val title = intent.getStringExtra(PARAM_TITLE)

        val toolbar = getUIComponents().toolbar
        val backIcon = getUIComponents().backIcon
        val textButtonColor = getUIComponents().textButtonColor
        // An Intent without PARAM_URL fails here with NullPointerException before anything loads.
        setupToolbar(toolbar, mWebView, backIcon, textButtonColor, title, url!!)
        mWebView.loadPage(url)
        contextMenuListener = TicketsSDKSingleton.contextMenuListener
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tickets_menu_experience, menu)

        mHelpButton = menu.findItem(R.id.action_help)
        // Help shows only when all three checks pass, for example hidden whenever
        // DeviceIdUtils.isFrench() is true.
        mHelpButton.isVisible = CommonUtils.checkIfTmApp(this)
            && !DeviceIdUtils.isFrench()
            && TicketsSDKSingleton.canShowHelp
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            // With no listener captured, the tap is still consumed but nothing opens and no
            // analytics is sent.
            contextMenuListener?.let { listener ->
                val eventId = intent.getStringExtra(EVENT_ID)
                // Requires the EVENT_ID extra and a listener that has not been collected.
                listener.get()!!.openHelp(this, eventId!!)
                UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                    UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.actionName)
                )
            }
            return true
        }
        // Every other item, such as toolbar navigation, goes to the shared optionsItemSelected
        // helper.
        return optionsItemSelected(item)
    }

    companion object {
        const val PARAM_URL = "TransferSellOrdersWebViewUrl"
        const val EVENT_ID = "TransferSellOrdersWebViewEventId"
        const val PARAM_TITLE = "TransferSellOrdersWebViewTitle"
        const val TAG = "TransferSellOrdersWebViewTag"

        fun newInstance(context: Context, url: String, eventId: String): Intent {
            val intent = Intent(context, TransferSellOrdersWebView::class.java)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(EVENT_ID, eventId)
            return intent
        }

        fun openWebWithCookie(
            context: Context,
            host: String,
            url: String,
            cookieName: String,
            eventId: String,
            eventSource: EventSource
        ): Intent {
            val tokenManager = TokenManager.getInstance(context)
            // The cookie string comes from the stored token for the given cookie name and event
            // source.
            val token = tokenManager.getCookieByToken(cookieName, eventSource)
            val cookieManager = CookieManager.getInstance()
            // With a blank token no cookie is written and the page opens without one.
            if (token.isNotBlank()) {
                cookieManager.setCookie(host, token, TransferWebViewCallback(context, eventId, url))
                // flush persists the cookie store so the cookie set above is not lost.
                cookieManager.flush()
            } else {
                newInstance(context, url, eventId)
            }
            // The returned Intent is the same in both branches; only the cookie side effect
            // differs.
            return newInstance(context, url, eventId)
        }
    }
}
