/*
 * Hands each click to the pager view's presenter; the clicked view itself is ignored.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class HealthCheckMoreInfoClickListener(val owner: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.presenter.onHealthCheckMoreInfoTapped()
    }
}
