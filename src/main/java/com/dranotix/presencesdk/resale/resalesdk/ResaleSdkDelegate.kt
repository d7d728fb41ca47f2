/*
 * Connects the app's ticket screens to the resale SDK. It keeps weak references to the current
 * activity and a listener. Before opening the resale web view to post or edit a ticket, it gives
 * the SDK the host access token and looks up the ticket's encoded order id among the host orders.
 * It also acts as the SDK's navigation listener, which finishes screens, opens event links or
 * custom tabs, and tells the listener when the flow is done. Call setActivityContext before
 * postTickets or editPosting, otherwise they return without doing anything.
 */
package com.dranotix.presencesdk.resale.resalesdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.dranotix.mobile.resalesdk.ResaleSdk
import com.dranotix.mobile.resalesdk.ResaleSdkNavigationListener
import com.dranotix.presencesdk.R
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.HostOrder
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import java.lang.ref.WeakReference

object ResaleSdkDelegate : ResaleSdkNavigationListener {
    /**
     * A weak reference keeps this singleton from holding a destroyed activity in memory; once
     * get() returns null, the public calls do nothing.
     */
    private lateinit var activity: WeakReference<Activity>
    private lateinit var listener: WeakReference<ResaleSdkListener>

    fun setActivityContext(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun setListener(listener: ResaleSdkListener) {
        this.listener = WeakReference(listener)
    }

    fun postTickets(ticket : EventTicket, hostOrders: List<HostOrder>) {
        // This check guards the lateinit read, which would throw
        // UninitializedPropertyAccessException if setActivityContext had not been called.
        if (!::activity.isInitialized) return
        activity.get()?.let { activityContext ->
            val tokenManager = TokenManager.getInstance(activityContext)
            val hostToken =
                tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
            // The token is set before the web view starts, so the SDK's session uses the host
            // backend token.
            com.dranotix.mobile.resalesdk.ResaleSdk.setAccessToken(hostToken)

            val encodedOrderId = getEncodedOrderId(ticket, hostOrders)

            // If no host order matches, nothing is launched.
            encodedOrderId?.let {
                com.dranotix.mobile.resalesdk.ResaleSdk.startResaleWebviewWithOrder(activityContext as AppCompatActivity, encodedOrderId, this)
            }
        }
    }

    fun editPosting(ticket: EventTicket, hostOrders: List<HostOrder>) {
        if (!::activity.isInitialized) return
        activity.get()?.let { activityContext ->
            val tokenManager = TokenManager.getInstance(activityContext)
            val hostToken =
                tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
            com.dranotix.mobile.resalesdk.ResaleSdk.setAccessToken(hostToken)

            val encodedOrderId = getEncodedOrderId(ticket, hostOrders)
            val postingId: String? = ticket.mPostingId

            // Both ids must be non-null and non-empty; for example, a ticket with no posting id
            // skips the edit.
            if(!encodedOrderId.isNullOrEmpty() && !postingId.isNullOrEmpty()) {
                com.dranotix.mobile.resalesdk.ResaleSdk.editPostingWithResaleWebView(activityContext, encodedOrderId, postingId, this)
            }
        }
    }

    // Returns the encoded id of the first host order matching the ticket's order or legacy order id.
    private fun getEncodedOrderId(ticket: EventTicket, hostOrders: List<HostOrder>): String? {
        for (order in hostOrders) {
            // Either pair of ids can match, and the first match in list order wins, so duplicate
            // matches resolve to the earliest order.
            if (order.mOrderId == ticket.mRefOrderId || order.mLegacyOrderId == ticket.mOrderId) {
                return order.mEncodedOrderId
            }
        }
        return null
    }

    override fun done(context: Activity) {
        // The resale screen is finished first, then the listener is notified only if one was set
        // and is still reachable.
        context.finish()
        if (::listener.isInitialized) {
            listener.get()?.done()
        }
    }

    override fun jumpToActiveListingPage(context: Activity) {
        context.finish()

    }

    override fun jumpToEvent(context: Activity, eventId: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse(context.getString(R.string.presence_sdk_event_url, eventId))
        context.startActivity(intent)
    }

    override fun onPageAction(): Void {
        TODO("Not yet implemented")
    }

    override fun onPageViewed(): Void {
        TODO("Not yet implemented")
    }

    override fun openInChromeCustomTab(context: Activity, url: String) {
        val uri = Uri.parse(url)
        // The builder uses default options, so the tab opens without any custom styling.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(context,uri)
    }

}
