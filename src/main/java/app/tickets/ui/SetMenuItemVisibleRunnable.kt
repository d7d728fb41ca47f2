/*
 * When run, shows or hides the pager's experience menu item, if present.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class SetMenuItemVisibleRunnable(val owner: TmxTicketsPagerView, val visible: Boolean) : Runnable {
    override fun run() {
        owner.experienceMenuItem?.setVisible(visible)
    }
}
