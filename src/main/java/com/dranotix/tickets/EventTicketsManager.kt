/*
 * Fetches the tickets of one order for an event. It builds a host tickets URL from the event's
 * ids, config flags and NFC support, then queues a GET request. The access token is read once when
 * the manager is created. Headers carry the token only when it is non-empty, and host mode is
 * enabled on the same condition. Responses and errors go to handlers that receive this manager and
 * the order id.
 */
package com.dranotix.tickets

import android.content.Context
import android.text.TextUtils
import com.android.volley.Request
import com.dranotix.presencesdk.EventTicketsListener
import com.dranotix.tickets.entry.PresenceEntry
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.GetTicketsUrlBuilder
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import eventtickets.TicketsErrorHandler
import app.tickets.TicketsResponseListener

class EventTicketsManager(val mContext: Context) {

    /**
     * Read once at construction, so a token that changes later is not seen by this instance.
     */
    private val accessToken: String = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST)
    private val requestQueue = TmxNetworkRequestQueue.getInstance(mContext)
    var ticketsListener: EventTicketsListener? = null

    fun getOrderTickets(mEventInfo: TmxEventListResponseBody.TmEvent, orderId: String, eventTicketsListener: EventTicketsListener) {

        // The manager itself is handed to the response and error handlers below, and each call
        // replaces the stored listener, so only the latest one is kept.
        this.ticketsListener = eventTicketsListener

        val url = GetTicketsUrlBuilder.buildCompleteEventTicketsUrl(
            EventSource.HOST,
            mEventInfo.mHostEventId,
            mEventInfo.mHostOrders,
            mEventInfo.tapEventId,
            mEventInfo.isSeriesChild(),
            orderId,
            null,
            ConfigManager.getInstance(mContext).mBarcodeV2Enabled,
            PresenceEntry.shared.isNfcSupported(mContext),
            ConfigManager.getInstance(mContext).getHostEnvironment()
        )

        val ticketsResponseListener = TicketsResponseListener(this, orderId)
        val request = object : TmxNetworkRequest(mContext, Request.Method.GET, url, "", ticketsResponseListener, TicketsErrorHandler(this@EventTicketsManager, orderId)) {
            override fun getHeaders(): MutableMap<String, String> {
                var headers: MutableMap<String, String>? = super.getHeaders().toMutableMap()

                if (headers == null) {
                    headers = HashMap()
                }
                // With an empty token, only the base headers from super are sent.
                if (!TextUtils.isEmpty(accessToken)) {
                    headers["Access-Token-Host"] = accessToken
                    // The Bearer header is skipped in the TEST environment. Elsewhere, a token
                    // "abc" gives both "Access-Token-Host: abc" and "Authorization: Bearer abc".
                    if (TmxGlobalConstants.getEnvironment() != TicketsSDKSingleton.SDKEnvironment.TEST)
                        headers["Authorization"] = String.format("Bearer %s", accessToken)
                }

                return headers
            }
        }

        // Host mode follows the same non-empty-token check as the auth headers.
        request.enableHostRequest(!TextUtils.isEmpty(accessToken))
        // The tag lets the queue identify this request as GET_EVENT_ORDER.
        request.setTag(RequestTag.GET_EVENT_ORDER)
        requestQueue.addNewRequest(request)
    }

}
