/*
 * Passes Custom Tabs connect and disconnect callbacks to a weakly held listener. The connection
 * therefore does not keep the listener alive, and callbacks are dropped once it is collected or if
 * it is unset.
 */
package app.customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

class CustomTabsServiceBridge : CustomTabsServiceConnection() {
    var listener: WeakReference<CustomTabsConnectionListener>? = null

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        listener?.get()?.onConnect(client)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        listener?.get()?.onDisconnect()
    }
}
