package com.dranotix.tickets.eventanalytic

import android.os.Bundle
import n5.e0_2
import n5.f0_2

/**
 * Single process-wide channel for analytics events; observers watch handler.liveData.
 */
internal object UserAnalyticsDelegate {
    internal data class AnalyticsData @JvmOverloads constructor(
        val actionName: String,
        val data: Bundle? = null
    )

    /**
     * Keeps the mutable holder private so callers only get the read-only view through liveData.
     */
    private class LiveDataHandler : Handler {
        private val mutableLiveData = f0_2<AnalyticsData>()

        override val liveData: e0_2<AnalyticsData>
            get() = mutableLiveData

        override fun sendAnalyticsEvent(data: AnalyticsData) {
            mutableLiveData.h(data)
        }
    }

    interface Handler {
        val liveData: e0_2<AnalyticsData>

        fun sendAnalyticsEvent(analyticsData: AnalyticsData)
    }

    /**
     * One shared instance, so every sender and observer uses the same stream.
     */
    val handler: Handler = LiveDataHandler()
}
