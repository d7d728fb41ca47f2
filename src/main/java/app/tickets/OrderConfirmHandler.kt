/*
 * Handles an order confirmation for an encoded order id. The order call is wrapped in
 * PlaceOrderTask and handed, with module.a, to isDeviceConnected, so nothing is ordered during
 * invoke itself.
 */
package app.tickets

import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.common.isDeviceConnected
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class OrderConfirmHandler(private val module: TransferSellOrderButtonsModule) :
    Function1<String, Unit> {
    override fun invoke(encodedOrderId: String) {
        isDeviceConnected(
            module.a,
            PlaceOrderTask(module, encodedOrderId)
        )
    }

    private class PlaceOrderTask(
        val module: TransferSellOrderButtonsModule,
        val encodedOrderId: String
    ) : Function0<Unit> {
        override fun invoke() {
            // Passes the result of module.e.order, built from module.a, module.c and the id as
            // given, to module.f.a.
            module.f.a(
                module.e.order(
                    module.a,
                    module.c,
                    encodedOrderId
                )
            )
        }
    }
}
