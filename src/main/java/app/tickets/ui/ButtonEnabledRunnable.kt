/*
 * Holds three enabled flags fixed at construction and, when run, writes them to the pager view's
 * y, z and H views.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class ButtonEnabledRunnable(val pagerView: TmxTicketsPagerView,
                                     val upgradeNeedsEnable: Boolean,
                                     val sitWithYrFriendsNeedsEnable: Boolean,
                                     val notGoingNeedsEnable: Boolean) : Runnable {
    override fun run() {
        // The pairing follows constructor order: first flag to y, second to z, third to H.
        pagerView.y.value.isEnabled = upgradeNeedsEnable
        pagerView.z.value.isEnabled = sitWithYrFriendsNeedsEnable
        pagerView.H.value.isEnabled = notGoingNeedsEnable
    }
}
