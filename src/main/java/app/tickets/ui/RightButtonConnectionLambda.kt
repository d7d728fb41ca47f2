package app.tickets.ui

import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

/**
 * Wraps the module's right button listener.  When the right button is clicked, the device
 * connection is checked first, and then the select-orders dialog is shown with the original
 * listener and the click's extra data.
 */
class RightButtonConnectionLambda(private val pagerView: TmxTicketsPagerView, private val orderDataList: ArrayList<OrderData>, private val originalRightListener: (ModuleBase.ExtraData) -> Unit) : (ModuleBase.ExtraData) -> Unit {
    override fun invoke(extraData: ModuleBase.ExtraData) {
        pagerView.requireContext().isDeviceConnected {
            // The right listener is not called directly; it is given to the select-orders dialog
            // along with the extra data from the click.
            pagerView.showSelectOrdersDialogView(orderDataList, originalRightListener, extraData)
        }
    }
}
