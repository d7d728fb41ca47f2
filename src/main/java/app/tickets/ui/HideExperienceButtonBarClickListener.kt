/*
 * Asks the pager view to hide its experience button bar on click; the clicked view is not used.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

public class HideExperienceButtonBarClickListener(
    private val pagerView: TmxTicketsPagerView,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.hideExperienceButtonBar()

    }
}
