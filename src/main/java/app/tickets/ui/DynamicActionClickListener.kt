/*
 * Forwards any click to the pager view's presenter with the ticket action bound at construction;
 * the clicked view is ignored and may be null.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class DynamicActionClickListener(val pagerView: TmxTicketsPagerView,
                                 val action: TmxEventTicketsResponseBody.TicketAction
) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.presenter.onDynamicActionTapped(action)
    }

}
