/*
 * Resolves a transfer click to one encoded order id for action, using only module.d's orders that
 * pass filterByTransferElegible. When module.isOrderTicketsNotEmpty accepts the filtered list, the
 * first ticket's id goes to action at once. Otherwise the user picks from module's orders dialog,
 * and that pick is sent through isDeviceConnected with module.a before action runs.
 */
package app.tickets

import android.view.View
import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.filterByTransferElegible
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class TransferEligibleClickHandler(
    private val module: TransferSellOrderButtonsModule,
    private val action: (String) -> Unit
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val transferEligibleOrders =
            module.d.filterByTransferElegible()
        if (module.isOrderTicketsNotEmpty(
                transferEligibleOrders
            )
        ) {
            // This direct path does not go through isDeviceConnected; a null id becomes an empty
            // string.
            action(
                (transferEligibleOrders[0].tickets[0] as TmxEventTicketsResponseBody.EventTicket).mEncodedOrderId.orEmpty()
            )
        } else {
            module.showOrdersDialog(
                transferEligibleOrders,
                TransferEligibleOrderIdHandler(module, action)
            )
        }
    }

    private class TransferEligibleOrderIdHandler(
        private val module: TransferSellOrderButtonsModule,
        private val action: (String) -> Unit
    ) : Function1<String, Unit> {
        override fun invoke(encodedOrderId: String) {
            isDeviceConnected(
                module.a,
                ForwardOrderIdAction(
                    action,
                    encodedOrderId
                )
            )
        }

        /**
         * Defers action(encodedOrderId) so that it runs only when isDeviceConnected invokes it.
         */
        private class ForwardOrderIdAction(
            private val action: (String) -> Unit,
            private val encodedOrderId: String
        ) : Function0<Unit> {
            override fun invoke() {
                action(encodedOrderId)
            }
        }
    }
}
