/*
 * Tracks which networks have reported internet capability and mirrors whether any remain into the
 * shared status object, recomputing the flag after every capability change or lost network.
 */
package com.dranotix.tickets.network.monitoring

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal class PresenceSdkNetworkCallback(private val networkStatus: PresenceSdkNetworkStatus) : ConnectivityManager.NetworkCallback() {

    var validNetwork: MutableSet<Network> = mutableSetOf()

    fun checkValidNetworks() {
        // Connected while at least one network is tracked; with two tracked and one lost, one
        // remains, so the flag stays true.
        networkStatus.isConnected = validNetwork.size > 0
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            validNetwork.add(network)
        }
        checkValidNetworks()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        validNetwork.remove(network)
        checkValidNetworks()
    }
}
