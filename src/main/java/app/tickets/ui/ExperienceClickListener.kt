/*
 * Click listener that forwards every tap to the presenter's experienceBtnClick, whatever view was
 * clicked.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerContract

class ExperienceClickListener(private val presenter: TmxTicketsPagerContract.Presenter) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        presenter.experienceBtnClick()
    }
}
