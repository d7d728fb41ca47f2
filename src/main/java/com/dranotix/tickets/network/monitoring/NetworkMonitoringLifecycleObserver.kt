package com.dranotix.tickets.network.monitoring

import android.content.Context
import n5.f_2
import n5.z_2

/**
 * Ties the shared network callback to a lifecycle owner, registering on create and unregistering
 * on destroy so one owner never leaves it registered.
 */
class NetworkMonitoringLifecycleObserver constructor(
    private val context: Context,
    private val connectivityManager: PresenceSdkConnectivityManager
) : f_2 {

    override fun onCreate(owner: z_2) {
        super.onCreate(owner)
        connectivityManager.registerNetworkCallback(context = context)
    }

    override fun onDestroy(owner: z_2) {
        super.onDestroy(owner)
        connectivityManager.unRegisterNetworkCallback(context = context)
    }
}
