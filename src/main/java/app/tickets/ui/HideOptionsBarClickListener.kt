/*
 * Clicking the attached view hides the pager view's more-options button bar; the view argument is
 * unused.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class HideOptionsBarClickListener(val pagerView: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(v: View) {
        pagerView.hideMoreOptionsButtonBar()
    }
}
