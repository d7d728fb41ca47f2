/*
 * Ties network monitoring to a lifecycle: the callback is registered on every resume and
 * unregistered on every pause, so the connected flag is tracked only while the owner is resumed.
 */
package com.dranotix.presencesdk.network.monitoring

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
class NetworkMonitoringLifecycleObserver internal constructor(
    private val context: Context,
    private val connectivityManager: PresenceSdkConnectivityManager
) : LifecycleObserver {
    /**
     * Each pause must follow a matching resume, because the platform rejects unregistering a
     * callback that is not registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onApplicationPaused() {
        connectivityManager.unRegisterNetworkCallback(context)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onApplicationResumed() {
        connectivityManager.registerNetworkCallback(context)
    }
}
