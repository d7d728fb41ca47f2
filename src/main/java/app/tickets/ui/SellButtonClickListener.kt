/*
 * Delegates every click to the presenter's sell handling, without using the clicked view.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerContract

class SellButtonClickListener(val presenter: TmxTicketsPagerContract.Presenter) : View.OnClickListener {
    override fun onClick(view: View?) {
        presenter.handleSell()
    }
}
