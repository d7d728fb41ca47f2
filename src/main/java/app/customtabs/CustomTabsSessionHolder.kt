package app.customtabs

import androidx.browser.customtabs.CustomTabsClient
import com.dranotix.authenticationsdk.TMAuthentication
import w.h_2

/**
 * Keeps the Custom Tabs client while connected and drops client and session on disconnect.
 */
class CustomTabsSessionHolder(val colorTheme: TMAuthentication.a_2) : CustomTabsConnectionListener {

    var bridge: CustomTabsServiceBridge? = null
    var client: CustomTabsClient? = null
    var session: h_2? = null

    override fun onConnect(client: CustomTabsClient) {
        this.client = client
        // Warms up the browser as soon as the connection is made.
        client.warmup(0L)
    }

    override fun onDisconnect() {
        this.client = null
        this.session = null
    }
}
