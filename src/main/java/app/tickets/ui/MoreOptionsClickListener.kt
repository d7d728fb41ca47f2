/*
 * Click listener that hands every tap to the presenter's onMoreOptionsTapped, whichever view fired
 * it.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerContract

class MoreOptionsClickListener(private val presenter: TmxTicketsPagerContract.Presenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.onMoreOptionsTapped()
    }
}
