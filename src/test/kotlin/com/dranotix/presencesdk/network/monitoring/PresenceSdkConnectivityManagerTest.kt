/*
 * Checks that PresenceSdkConnectivityManager does not report a stale connection after its callback
 * is unregistered and registered again, as happens across a pause and resume. The status, callback
 * and manager are built by hand around one shared PresenceSdkNetworkStatus that starts as true.
 * The test feeds capability changes and losses to the callback directly rather than through the
 * platform.
 */
package com.dranotix.presencesdk.network.monitoring

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenceSdkConnectivityManagerTest {

    @Test
    fun aNetworkLostWhileTheAppIsPausedIsNotReportedAsConnectedOnResume() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val status = PresenceSdkNetworkStatus(true)
        val callback = PresenceSdkNetworkCallback(status)
        val manager = PresenceSdkConnectivityManager(status, callback, NetworkRequest.Builder().build())
        val internet = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        manager.registerNetworkCallback(context)
        // While the callback is registered, network 1 is reported with internet capability, so the
        // shared status knows of a connected network before the pause.
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), internet)

        // Paused, the network goes away unreported; resumed, there is no network left.
        manager.unRegisterNetworkCallback(context)
        // With no active network info in Robolectric's ConnectivityManager, the system has no
        // network, yet onLost was never called for network 1.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        manager.registerNetworkCallback(context)

        assertFalse(manager.isConnectedToNetwork())
        // Another network comes and goes; the lost one is not counted still.
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(2), internet)
        // Network 2 appears and is then lost while network 1's loss is still unreported, so any
        // leftover count from network 1 would show up here.
        callback.onLost(ShadowNetwork.newInstance(2))
        assertFalse(manager.isConnectedToNetwork())
    }
}
