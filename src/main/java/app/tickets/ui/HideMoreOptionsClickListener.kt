/*
 * On any click, hides the pager view's more-options button bar; the clicked view is ignored.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class HideMoreOptionsClickListener(val pagerView: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(v: View) = pagerView.hideMoreOptionsButtonBar()
}
