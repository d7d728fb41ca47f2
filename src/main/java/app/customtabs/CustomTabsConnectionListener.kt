package app.customtabs

import androidx.browser.customtabs.CustomTabsClient

/**
 * Told when the Custom Tabs service connects and disconnects.
 */
interface CustomTabsConnectionListener {
    fun onConnect(client: CustomTabsClient)

    fun onDisconnect()
}
