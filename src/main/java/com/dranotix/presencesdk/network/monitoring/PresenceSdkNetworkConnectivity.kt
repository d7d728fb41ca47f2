/*
 * Builds one shared set of monitoring objects. A single status object is written both by the
 * callback and by the manager, and every observer handed out wraps the same manager, so all of
 * them register and unregister the same callback instance.
 */
package com.dranotix.presencesdk.network.monitoring

import com.dranotix.tickets.network.monitoring.NetworkMonitoringLifecycleObserver
import com.dranotix.tickets.network.monitoring.PresenceSdkConnectivityManager
import com.dranotix.tickets.network.monitoring.PresenceSdkNetworkCallback
import com.dranotix.tickets.network.monitoring.PresenceSdkNetworkStatus

import android.content.Context
import android.net.NetworkRequest

object PresenceSdkNetworkConnectivity {

    /**
     * Starts as connected, so a check made before the first registration reports a network.
     */
    private val networkStatus = PresenceSdkNetworkStatus(true)

    private val networkCallback =
        PresenceSdkNetworkCallback(networkStatus)
    private val networkRequest = NetworkRequest.Builder()
        .build()

    val connectivityManager =
        PresenceSdkConnectivityManager(
            networkStatus,
            networkCallback,
            networkRequest
        )

    fun getNetworkMonitoringLifeCycleObserver(context: Context) =
        NetworkMonitoringLifecycleObserver(
            context,
            connectivityManager
        )
}
