package app.tickets.ui

import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

/**
 * Wraps the module's middle button listener.  When the middle button is clicked, the device
 * connection is checked first, and then the select-orders dialog is shown with the original
 * listener and the click's extra data.
 */
class MiddleButtonConnectionLambda(private val pagerView: TmxTicketsPagerView, private val orderDataList: ArrayList<OrderData>, private val originalMiddleListener: (ModuleBase.ExtraData) -> Unit) : (ModuleBase.ExtraData) -> Unit {
    /**
     * Same flow as the left and right wrappers: the connectivity check gates the dialog, which
     * receives the original middle listener and the extra data.
     */
    override fun invoke(extraData: ModuleBase.ExtraData) {
        pagerView.requireContext().isDeviceConnected {
            pagerView.showSelectOrdersDialogView(orderDataList, originalMiddleListener, extraData)
        }
    }
}
