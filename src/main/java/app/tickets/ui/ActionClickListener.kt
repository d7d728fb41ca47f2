/*
 * Routes a click by action code: 0 asks the pager view's presenter to upgrade tickets, and any
 * other code offers Unit to an ActionSink.
 */
package app.tickets.ui

import android.view.View
import channel.ActionSink
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class ActionClickListener(private val target: Any,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The target is cast for the chosen branch, so its type must match the code or the
            // cast throws ClassCastException.
            0 -> (target as TmxTicketsPagerView).presenter.doUpgradeTickets()
            else -> (target as ActionSink).offer(Unit)
        }
    }
}
