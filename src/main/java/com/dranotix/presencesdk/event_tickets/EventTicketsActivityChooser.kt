/*
 * Returns an Intent for EventTicketsView when the config's new-tickets-screen flag is on, and for
 * TmxEventTicketsView otherwise; the caller decides how to start it.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.tickets.event_tickets.EventTicketsView

import android.content.Context
import android.content.Intent
import com.dranotix.tickets.login.ConfigManager

class EventTicketsActivityChooser {
    companion object {
        fun chooseActivity(launchFrom: Context, configManager: ConfigManager): Intent {
            if (!configManager.enableNewTicketsScreen) {
                return Intent(launchFrom, TmxEventTicketsView::class.java)
            }
            return Intent(launchFrom, EventTicketsView::class.java)
        }
    }
}
