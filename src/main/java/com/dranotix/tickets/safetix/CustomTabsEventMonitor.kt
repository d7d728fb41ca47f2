/*
 * Logs Custom Tabs navigation events at info level, turning each known event code into a readable
 * label.
 */
package com.dranotix.tickets.safetix

import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsCallback

class CustomTabsEventMonitor : CustomTabsCallback() {

    companion object {
        private const val LOG_TAG = "CustomTabsEventMonitor"
    }

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        // Codes outside the six handled constants are logged as Unknown Event, so new event types
        // never throw.
        val eventDescription = when (navigationEvent) {
            NAVIGATION_STARTED -> "Navigation Started"
            NAVIGATION_FINISHED -> "Navigation Finished"
            NAVIGATION_FAILED -> "Navigation Failed"
            NAVIGATION_ABORTED -> "Navigation Aborted"
            TAB_SHOWN -> "Tab Shown"
            TAB_HIDDEN -> "Tab Hidden"
            else -> "Unknown Event"
        }
        Log.i(LOG_TAG, eventDescription)
    }
}
