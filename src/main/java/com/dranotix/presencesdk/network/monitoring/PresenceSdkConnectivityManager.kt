package com.dranotix.presencesdk.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

class PresenceSdkConnectivityManager(
    private val networkStatus: PresenceSdkNetworkStatus,
    private val networkCallback: PresenceSdkNetworkCallback,
    private val networkRequest: NetworkRequest
) {

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        // Looked up per call from the given context; the platform service is never cached here.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun isConnectedToNetwork() : Boolean {
        return networkStatus.isConnected
    }

    /**
     * Registers the same callback instance each time, so resume and pause must stay paired. The
     * status starts from the active network, as the callback reports only the networks there are.
     */
    fun registerNetworkCallback(context: Context) {
        networkStatus.isConnected = getConnectivityManager(context).activeNetworkInfo?.isConnectedOrConnecting ?: false
        getConnectivityManager(context).registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Unregisters the instance registered above; the platform rejects a callback that is not
     * currently registered. A network lost while unregistered is never reported, so the known
     * networks are forgotten here and reported again after the next registration.
     */
    fun unRegisterNetworkCallback(context: Context) {
        getConnectivityManager(context).unregisterNetworkCallback(networkCallback)
        networkCallback.validNetwork.clear()
    }
}
