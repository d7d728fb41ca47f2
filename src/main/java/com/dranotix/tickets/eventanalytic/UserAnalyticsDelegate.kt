/*
 * Holds one process-wide analytics handler that passes AnalyticsData events through LiveData.
 * sendAnalyticsEvent uses postValue, so it can be called from any thread, and observers of
 * liveData receive values on the main thread. If several values are posted before delivery,
 * observers may see only the latest one.
 */
package com.dranotix.tickets.eventanalytic

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal object UserAnalyticsDelegate {
    internal data class AnalyticsData @JvmOverloads constructor(
        val actionName: String,
        val data: Bundle? = null
    )

    private class LiveDataHandler : Handler {
        private val mutableLiveData = MutableLiveData<AnalyticsData?>()

        override val liveData: LiveData<AnalyticsData?>
            get() = mutableLiveData

        override fun sendAnalyticsEvent(data: AnalyticsData?) {
            mutableLiveData.postValue(data)
        }
    }

    interface Handler {
        val liveData: LiveData<AnalyticsData?>

        fun sendAnalyticsEvent(analyticsData: AnalyticsData?)
    }

    val handler: Handler = LiveDataHandler()
}
