/*
 * Passes the browser's Custom Tabs service connection events on to a CustomTabsConnectionCallback.
 */
package com.dranotix.tickets.safetix

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

class CustomTabsService(
    customTabsConnectionCallback: CustomTabsConnectionCallback
) : CustomTabsServiceConnection() {

    val callback = customTabsConnectionCallback

    val callbackRef = WeakReference(customTabsConnectionCallback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        // Both overrides forward only when callbackRef.get() is non-null, and then make the call
        // through callback.
        if (callbackRef.get() != null) {
            callback.onConnect(client)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (callbackRef.get() != null) {
            callback.onDisconnect()
        }
    }
}
