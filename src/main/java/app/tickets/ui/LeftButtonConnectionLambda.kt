package app.tickets.ui

import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

/**
 * Wraps the module's left button listener.  When the left button is clicked, the device
 * connection is checked first, and then the select-orders dialog is shown with the original
 * listener and the click's extra data.
 */
class LeftButtonConnectionLambda(private val pagerView: TmxTicketsPagerView, private val orderDataList: ArrayList<OrderData>, private val originalLeftListener: (ModuleBase.ExtraData) -> Unit) : (ModuleBase.ExtraData) -> Unit {
    /**
     * The dialog only opens inside the connectivity callback, so nothing is shown when
     * isDeviceConnected does not run it.
     */
    override fun invoke(extraData: ModuleBase.ExtraData) {
        pagerView.requireContext().isDeviceConnected {
            // The original left listener is handed on rather than called here, so it runs only
            // through the select-orders dialog.
            pagerView.showSelectOrdersDialogView(orderDataList, originalLeftListener, extraData)
        }
    }
}
