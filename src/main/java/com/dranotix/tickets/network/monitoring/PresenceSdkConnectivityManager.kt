/*
 * Reads connectivity from a held status object and registers or unregisters one held callback with
 * the system connectivity service. Unregistering goes by that same callback instance, so the two
 * calls pair up.
 */
package com.dranotix.tickets.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

class PresenceSdkConnectivityManager internal constructor(
    private val presenceSdkNetworkStatus: PresenceSdkNetworkStatus,
    private val presenceSdkNetworkCallback: PresenceSdkNetworkCallback,
    private val networkRequest: NetworkRequest
) {

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Reads the held status object; it does not query the system.
     */
    fun isConnectedToNetwork() : Boolean {
        return presenceSdkNetworkStatus.isConnected
    }

    fun registerNetworkCallback(context: Context) {
        getConnectivityManager(context).registerNetworkCallback(networkRequest, presenceSdkNetworkCallback)
    }

    /**
     * The system throws IllegalArgumentException for a callback that is not registered, so call
     * this only after registerNetworkCallback.
     */
    fun unRegisterNetworkCallback(context: Context) {
        getConnectivityManager(context).unregisterNetworkCallback(presenceSdkNetworkCallback)
    }
}
