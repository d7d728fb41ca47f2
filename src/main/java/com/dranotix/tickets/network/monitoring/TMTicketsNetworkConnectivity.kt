/*
 * Process-wide holder that builds one status object, one callback and one connectivity manager
 * around them. It then hands out lifecycle observers that all use that same manager. Each call to
 * the observer factory also resets the connection flag from the platform's current active network.
 */
package com.dranotix.tickets.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

object TMTicketsNetworkConnectivity {

    private val networkStatus = PresenceSdkNetworkStatus(true)
    val connectivityManager: PresenceSdkConnectivityManager

    init {
        val callback = PresenceSdkNetworkCallback(networkStatus)
        val request = NetworkRequest.Builder().build()

        connectivityManager = PresenceSdkConnectivityManager(
            presenceSdkNetworkStatus = networkStatus,
            presenceSdkNetworkCallback = callback,
            networkRequest = request
        )
    }

    fun getNetworkMonitoringLifeCycleObserver(context: Context): NetworkMonitoringLifecycleObserver {
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        // A missing service or no active network reads as disconnected, replacing the initial
        // true.
        networkStatus.isConnected = connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting ?: false

        return NetworkMonitoringLifecycleObserver(
            context = context,
            connectivityManager = this.connectivityManager
        )
    }
}
