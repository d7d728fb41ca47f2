/*
 * Turns a click into one encoded order id for action. The id comes straight from the first ticket
 * of the first order when module.isOrderTicketsNotEmpty accepts the list; otherwise the user picks
 * one in module's orders dialog.
 */
package app.tickets

import android.view.View
import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import kotlin.jvm.functions.Function1

class SingleOrderClickHandler(
    private val module: TransferSellOrderButtonsModule,
    private val orders: ArrayList<OrderData>,
    private val action: (String) -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (module.isOrderTicketsNotEmpty(orders)) {
            // A null mEncodedOrderId becomes an empty string, so action still runs.
            action(
                (orders[0].tickets[0] as TmxEventTicketsResponseBody.EventTicket).mEncodedOrderId.orEmpty()
            )
        } else {
            module.showOrdersDialog(
                orders,
                OrderIdCallback(action)
            )
        }
    }

    private class OrderIdCallback(private val action: (String) -> Unit) : Function1<String, Unit> {
        override fun invoke(encodedOrderId: String) {
            action(encodedOrderId)
        }
    }
}
