/*
 * Receives connect and disconnect events that CustomTabsService forwards from the browser.
 */
package com.dranotix.tickets.safetix

import androidx.browser.customtabs.CustomTabsClient

interface CustomTabsConnectionCallback {

    fun onConnect(client: CustomTabsClient)
    fun onDisconnect()
}
