/*
 * Builds and queues one GET request for the tickets of an order and hands the converted tickets to
 * a caller's listener. getOrderTickets stores the listener, then queues a request whose URL comes
 * from the event's host ids and the current config flags. Volley's callbacks go either to
 * processTicketsFromServer, which parses and converts the tickets, or to processError. The host
 * access token is read once, when the manager is created, and it drives both the auth headers and
 * host-request mode.
 */
package com.dranotix.presencesdk

import android.content.Context
import android.text.TextUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranotix.presencesdk.entry.PresenceEntry
import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.eventlist.GetTicketsUrlBuilder
import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.eventlist.convertToPSDKEventTicket
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.network.RequestTag
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.util.CommonUtils

/**
 * Fetches the tickets of an event order from the host backend.
 */
class EventTicketsManager(val mContext: Context) {
    /**
     * Set only by getOrderTickets. Each call replaces it, so responses still pending from an
     * earlier call report to the newest listener.
     */
    private lateinit var eventTicketsListener: EventTicketsListener
    /**
     * Read once at construction, so a token obtained later is not seen by this instance. An empty
     * token turns off both the auth headers and host-request mode.
     */
    private val mHostAccessToken: String = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST)
    private val mRequestQueue: TmxNetworkRequestQueue = TmxNetworkRequestQueue.getInstance(mContext)

    private fun createEventTicketsRequest(event: PSDKEvent, orderId: String): TmxNetworkRequest {
        val host_event_id = event.getMHostEventId()
        val host_orders = event.getMHostOrders()
        val tapEventId = event.getTapEventId()
        val seriesChild = event.isSeriesChild()

        // Both flags are read each time a request is built, so config changes apply to the next
        // request.
        val is_barcode_V2_Enabled = ConfigManager.getInstance(mContext).mBarcodeV2Enabled
        val is_nfc_enabled = PresenceEntry.shared.isNfcSupported(mContext)

        val url = GetTicketsUrlBuilder.buildCompleteEventTicketsUrl(
                true,
                host_event_id,
                host_orders,
                tapEventId,
                seriesChild,
                orderId,
                null,
                is_barcode_V2_Enabled,
                is_nfc_enabled,
                ConfigManager.getInstance(mContext).hostEnvironment
        )

        // These callbacks run when the queue delivers the result. They read eventTicketsListener
        // at that moment, not when the request was built.
        val listener = Response.Listener<String> { processTicketsFromServer(it, orderId) }
        val errorListener = Response.ErrorListener { processError(it, orderId) }

        return object : TmxNetworkRequest(mContext, Request.Method.GET, url, "", listener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = super.getHeaders() ?: HashMap()
                // With token abc, Access-Token-Host is abc and, outside TEST, Authorization is
                // Bearer abc. With an empty token, neither header is added.
                if (!TextUtils.isEmpty(mHostAccessToken)) {

                    headers["Access-Token-Host"] = mHostAccessToken
                    if (TmxGlobalConstants.getEnvironment() != PresenceSDK.SDKEnvironment.TEST) {
                        val authHeaderContent = String.format("Bearer %s", mHostAccessToken)
                        headers["Authorization"] = authHeaderContent
                    }
                }
                return headers
            }
        }.apply {
            // Host-request mode follows the same empty-token check as the headers.
            enableHostRequest(!TextUtils.isEmpty(mHostAccessToken))
            tag = RequestTag.GET_EVENT_ORDER
        }
    }

    private fun processError(e: VolleyError, orderId: String) {
        // Volley's message can be null, and the listener interface accepts that.
        eventTicketsListener.onEventTicketsFailure(e.message)
    }

    private fun processTicketsFromServer(response: String, orderId: String) {
        // On an empty body, a failed parse or a missing ticket list, neither listener method is
        // called.
        if (TextUtils.isEmpty(response)) {
            return
        }

        val eventTickets = ArrayList<PSDKEventTicket>()
        val bodyFromString = TmxEventTicketsResponseBody.fromJson(response)
        if (bodyFromString != null) {
            // The secure-entry clock is asked to sync only when at least one ticket rotates, and
            // before the tickets are reported.
            if (bodyFromString.hasRotatingEntryTicket()) {
                CommonUtils.getSecureEntryClock(mContext).syncTime()
            }
            val tickets = bodyFromString.tickets
            if (tickets != null) {
                for (ticket in tickets) {
                    eventTickets.add(ticket.convertToPSDKEventTicket())
                }
                // Receives every converted ticket in the response's order. The list is empty when
                // the body lists no tickets.
                eventTicketsListener.onEventTicketsSuccess(eventTickets)
            }
        }
    }

    fun getOrderTickets(mEventInfo: PSDKEvent, orderId: String, eventTicketsListener: EventTicketsListener) {
        this.eventTicketsListener = eventTicketsListener
        // Nothing is returned here; the outcome arrives later through the listener.
        mRequestQueue.addNewRequest(createEventTicketsRequest(mEventInfo, orderId))
    }
}
