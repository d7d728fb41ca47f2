/*
 * Builds the Volley queue used by TmxNetworkRequestQueue and reports whether the device can reach
 * the network, with a switch that forces that report to false.
 */
package com.dranotix.tickets.network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.dranotix.tickets.entry.http.TLSSocketFactory
import com.dranotix.tickets.network.monitoring.TMTicketsNetworkConnectivity
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic

object TmxNetworkUtil {

    /**
     * Initializes the request queue, falling back to the default stack
     * when the TLS socket factory cannot be created.
     */
    @JvmStatic
    fun initializeRequestQueue(context: Context): RequestQueue {
        return try {
            // The queue keeps the application context, not the caller's, and if TLSSocketFactory
            // fails with either caught exception the default Volley stack is used instead.
            Volley.newRequestQueue(context.applicationContext, HurlStack(null, TLSSocketFactory()))
        }catch (e: NoSuchAlgorithmException) {
            Volley.newRequestQueue(context.applicationContext)
        }catch (e: KeyManagementException) {
            Volley.newRequestQueue(context.applicationContext)
        }
    }

    @JvmStatic
    val isDeviceConnected: Boolean get() {
        // While networkDisabled is set this is false without asking the connectivity manager.
        return !networkDisabled && TMTicketsNetworkConnectivity.connectivityManager.isConnectedToNetwork()
    }

    private var networkDisabled = false

    fun testDisableNetwork(state: Boolean) {
        networkDisabled = state
    }
}
