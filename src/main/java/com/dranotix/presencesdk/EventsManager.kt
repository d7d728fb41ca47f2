/*
 * Turns the repository's raw responses into PSDKEvent objects for a caller's listener. The init
 * block builds the repository and one network listener that is reused for every request. getEvents
 * stores the caller's listener and hands that network listener to the repository. Responses go to
 * handleResponse, which parses the body and converts each event; errors are logged and forwarded
 * as a failure carrying the raw message.
 */
package com.dranotix.presencesdk

import android.content.Context
import android.text.TextUtils
import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.eventlist.TmxEventListRepo
import com.dranotix.presencesdk.eventlist.TmxEventListRepoImpl
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody
import com.dranotix.presencesdk.eventlist.convertToPSDKEvent
import com.dranotix.presencesdk.network.TmxNetworkRequestListener
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.util.Log

/**
 * Fetches the user's event list and reports it to an [EventsListener].
 */
class EventsManager(val mContext: Context) {
    /**
     * Set only by getEvents and read when a callback fires. Each call replaces it, so every
     * outstanding request reports to the latest listener.
     */
    private lateinit var eventsListener: EventsListener
    private val TAG: String = EventsManager::class.java.simpleName
    private val eventListRepo: TmxEventListRepo
    /**
     * Created once in init and shared by all requests from this manager.
     */
    private val mEventsNetworkListener: TmxNetworkRequestListener

    private fun handleResponse(response: String?) {
        val events = ArrayList<PSDKEvent>()
        // When parsing returns null, the failure callback is reported to the listener.
        val maybeEventListResponse = TmxEventListResponseBody.fromJson(response)
        if (maybeEventListResponse != null) {
            for (tmxEvent in maybeEventListResponse.events) {
                // Every event gets the same memberIdFilter value before it is converted.
                tmxEvent.memberIdFilter = "*HOST*"
                events.add(tmxEvent.convertToPSDKEvent())
            }

            // Reports success even when the response lists no events, passing an empty list.
            eventsListener.onEventsSuccess(events)
        } else {
            eventsListener.onEventsFailure("Unable to parse event list")
        }
    }

    /**
     * Requests the event list; the result is delivered to [eventsListener].
     */
    fun getEvents(eventsListener: EventsListener) {
        this.eventsListener = eventsListener
        eventListRepo.getEventList(mEventsNetworkListener)
    }

    /**
     * Runs after the property initializers above it, so TAG is already set when the network
     * listener logs.
     */
    init {
        this.eventListRepo = TmxEventListRepoImpl(mContext, TmxNetworkRequestQueue.getInstance(mContext))
        mEventsNetworkListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String) {
                Log.d(TAG, "onResponse() called with: response = [$response]")
                handleResponse(response)
            }

            override fun onError(statusCode: Int, error: String?) {
                Log.d(TAG, "onError() called with: statusCode = [" + statusCode + "], error = [" + error + "]")
                // A status of -1 with an empty message is only logged here. The failure is still
                // reported below, with that empty or null message.
                if (statusCode == -1) {
                    if (TextUtils.isEmpty(error)) {
                        Log.d(TAG, "Volley reports an empty error")
                    }
                }
                eventsListener.onEventsFailure(error)
            }
        }
    }
}
