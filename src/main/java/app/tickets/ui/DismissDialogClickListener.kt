/*
 * Dismisses the pager view's popup window on click; the clicked view is not used.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

public class DismissDialogClickListener(
    private val pagerView: TmxTicketsPagerView,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.popupWindow.dismiss()

    }
}
