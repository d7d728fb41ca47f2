package com.dranotix.tickets

import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.SelectOrdersDialogView

/**
 * Passes the encoded order id of the selected order to [callback]. When the order has none,
 * the first ticket carrying one is used, otherwise an empty string.
 */
public class OrdersDialogSelectListener(private val callback: (String) -> Unit) : SelectOrdersDialogView.OrderSelectorListener {

    override fun select(orderData: OrderData) {
        // Blank order ids count as missing, so a blank value falls through to the ticket ids.
        val orderId = orderData.order?.encodedOrderId?.takeIf { it.isNotBlank() }
            ?: orderData.tickets.firstOrNull {
                !it.mEncodedOrderId.isNullOrBlank()
            }?.mEncodedOrderId
            ?: ""
        callback(orderId)
    }
}
