/*
 * Forwards clicks to the pager presenter's doNotGoingTickets; the clicked view is not used.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

public class NotGoingClickListener(
    private val pagerView: TmxTicketsPagerView,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.presenter.doNotGoingTickets()

    }
}
