package com.dranotix.presencesdk.network.monitoring

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class PresenceSdkNetworkCallback(
    private val networkStatus: PresenceSdkNetworkStatus
) : ConnectivityManager.NetworkCallback() {

    /**
     * Networks currently reporting internet capability; connected means this set is non-empty.
     */
    var validNetwork: MutableSet<Network> = mutableSetOf()

    // Checking whether Network available or not and modyfing our network status object
    fun checkValidNetworks() {
        networkStatus.isConnected = validNetwork.size > 0
    }

    /**
     * A network losing internet capability is not removed here; only onLost removes it.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            validNetwork.add(network)

        }
        checkValidNetworks()
    }

    // Called when the Network is no longer available.
    override fun onLost(network: Network) {
        super.onLost(network)
        // Removing an unknown network is a no-op, and the status is still recomputed.
        validNetwork.remove(network)
        checkValidNetworks()
    }
}
