/*
 * On any click, tells the pager view's presenter that more options was tapped; the view is
 * ignored.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class MoreOptionsClickListener2(val pagerView: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(v: View) {
        pagerView.presenter.onMoreOptionsTapped()
    }
}
