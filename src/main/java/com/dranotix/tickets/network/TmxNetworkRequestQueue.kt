/*
 * Wraps a Volley queue as a process-wide singleton that counts requests in flight and keeps a list
 * of requests with selected tags. addNewRequest enqueues and increments, and Volley's finished
 * callback, registered at construction, decrements and drops the request from the list, so the
 * count covers requests added but not yet finished or cancelled.
 */
package com.dranotix.tickets.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

class TmxNetworkRequestQueue(context: Context) :
    RequestQueue.RequestFinishedListener<String?> {
    private val queue = lazy { TmxNetworkUtil.initializeRequestQueue(context) }
    private val trackedRequests = ArrayList<Request<String?>>()
    /**
     * Incremented once per add and decremented once per finish, so getNumberOfRequests can read it
     * without the lock.
     */
    private val requestCount = AtomicInteger()

    @Synchronized
    fun addNewRequest(request: Request<String?>) {
        queue.value.add(request)
        requestCount.incrementAndGet()

        // Requests that are not TmxNetworkRequest, or carry another tag, are still queued and
        // counted but not listed.
        when ((request as? TmxNetworkRequest)?.tag) {
            RequestTag.GET_EVENT_ORDER,
            RequestTag.GET_RESELL_INFO,
            RequestTag.GET_TRANSFER_INFO,
            RequestTag.POST_DELIVERY_TICKETS -> trackedRequests.add(request)
            else -> { }
        }
    }

    fun getNumberOfRequests(): Int {
        return requestCount.get()
    }

    @Synchronized
    override fun onRequestFinished(request: Request<String?>) {
        requestCount.decrementAndGet()
        // A finished or cancelled tracked request leaves the list; the count is decremented.
        if (trackedRequests.isNotEmpty()) {
            trackedRequests.remove(request)
        }
    }

    init {
        // Reading queue.value here builds the Volley queue during construction rather than on the
        // first add.
        queue.value.addRequestFinishedListener(this)
    }

    companion object {
        private var instance: TmxNetworkRequestQueue? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): TmxNetworkRequestQueue {
            // Only the first caller's context builds the queue, and later contexts are ignored.
            if (instance == null) {
                instance = TmxNetworkRequestQueue(context)
            }
            return instance as TmxNetworkRequestQueue
        }
    }
}
