/*
 * Loads the event list through the repo and reports it to an EventsListener as PSDKEvent objects.
 * getEvents stores the listener and starts the request. The shared networkListener then parses the
 * JSON, tags each event with the "*HOST*" member filter, converts it and reports success. A
 * network error or an unparseable body is reported as failure instead.
 */
package com.dranotix.tickets

import android.content.Context
import android.text.TextUtils
import com.dranotix.presencesdk.EventsListener
import com.dranotix.tickets.eventlist.PSDKEvent
import com.dranotix.tickets.eventlist.TmxEventListRepoImpl
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.eventlist.convertToPSDKEvent
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.util.Log

public class EventsManager {

    val mContext: Context
    private val logTag: String = "EventsManager"
    private val eventListRepo: TmxEventListRepoImpl
    /**
     * Any callback arriving before getEvents has set this would throw, since it is lateinit. A
     * later getEvents call replaces it for responses still pending.
     */
    private lateinit var eventsListener: EventsListener
    private val networkListener = object : TmxNetworkRequestListener {
        override fun onError(statusCode: Int, error: String?) {
            Log.d(logTag, "onError() called with: statusCode = [$statusCode], error = [$error]")

            // This case is only logged, and the failure is still passed on with that null or empty
            // message.
            if (statusCode == -1 && TextUtils.isEmpty(error)) {
                Log.d(logTag, "Volley reports an empty error")
            }
            eventsListener.onEventsFailure(error)
        }

        override fun onResponse(response: String?) {
            Log.d(logTag, "onResponse() called with: response = [$response]")
            val eventList = ArrayList<PSDKEvent>()
            // A null response is parsed as an empty string rather than skipped.
            val list = TmxEventListResponseBody.fromJson(response ?: "")
            // When parsing returns null, the failure callback is reported to the caller.
            list?.let { list ->
                for (event in list.events) {
                    // Set before conversion so the converted event carries it. An empty events
                    // list still reports success with an empty list.
                    event.memberIdFilter = "*HOST*"
                    eventList.add(event.convertToPSDKEvent())
                }
                eventsListener.onEventsSuccess(eventList)
            } ?: eventsListener.onEventsFailure("Unable to parse event list")
        }
    }

    public constructor(mContext: Context) {
        this.mContext = mContext
        eventListRepo = TmxEventListRepoImpl(mContext, TmxNetworkRequestQueue.getInstance(mContext))
    }

    public fun getEvents(eventsListener: EventsListener) {
        this.eventsListener = eventsListener
        eventListRepo.getEventList(networkListener)
    }

}
