/*
 * A click on the attached view starts resale through the pager view's presenter; the view may be
 * null.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class ResaleClickListener(val pagerView: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.presenter.startResale()
    }
}
