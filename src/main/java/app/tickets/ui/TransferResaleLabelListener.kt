/*
 * Click listener that tells the pager view's presenter that the disabled transfer and resale label
 * was tapped.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

class TransferResaleLabelListener(private val pagerView: TmxTicketsPagerView) : View.OnClickListener {
    override fun onClick(view: View?) {
        pagerView.presenter.onTransferResaleDisabledLabelClicked()
    }
}
