/*
 * Builds a three-button module where the left button starts a ticket transfer and the middle and
 * right buttons both call the handler's order method. Each click has to find an encoded order id.
 * If there is exactly one order and it has tickets, the id comes from that order's first ticket.
 * Otherwise a SelectOrdersDialogView lets the user pick an order. Callers use build() to get the
 * configured module, and the listeners read orderDataList only when a button is clicked.
 */
package com.dranotix.presencesdk

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dranotix.presencesdk.event_tickets.ModuleBase
import com.dranotix.presencesdk.event_tickets.OrderData
import com.dranotix.presencesdk.event_tickets.SelectOrdersDialogView
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.event_tickets.TransferSellOrderHandler
import com.dranotix.presencesdk.util.CommonUtils

internal class TransferSellOrderButtonsModule(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val eventId: String,
    private val isTransferDisabled: Boolean,
    private val isSellDisabled: Boolean,
    private val orderDataList: ArrayList<OrderData>,
    private val transferSellOrderHandler: TransferSellOrderHandler
) {

    /**
     * orderPerform receives the resolved encoded order id, taken either directly from the single
     * order or from the user's pick in the dialog.
     */
    private fun setModuleLeftListener(
        moduleBase: ModuleBase, orderPerform: (String) -> Unit
    ) {
        moduleBase.setLeftClickListener {
            if (isOrderTicketsNotEmpty()) {
                val eventTicket =
                    orderDataList[0].tickets[0] as TmxEventTicketsResponseBody.EventTicket
                // A missing encoded id is passed on as an empty string, so orderPerform is still
                // called.
                val encodedOrderId = eventTicket.mEncodedOrderId ?: ""
                orderPerform(encodedOrderId)
            } else {
                showOrdersDialog {
                    orderPerform(it)
                }
            }
        }
    }

    private fun setModuleMiddleAndRightListener(
        moduleBase: ModuleBase
    ) {
        val orderPerform = { encodedOrderId: String ->
            transferSellOrderHandler.order(context, eventId, encodedOrderId)
        }
        // This single listener is shared by the middle and right buttons, so both resolve the id
        // the same way and both call order.
        val clickListener: (View) -> Unit = {
            if (isOrderTicketsNotEmpty()) {
                val eventTicket =
                    orderDataList[0].tickets[0] as TmxEventTicketsResponseBody.EventTicket
                val encodedOrderId = eventTicket.mEncodedOrderId ?: ""
                orderPerform(encodedOrderId)
            } else {
                showOrdersDialog {
                    orderPerform(it)
                }
            }
        }
        moduleBase.setMiddleClickListener(clickListener)
        moduleBase.setRightClickListener(clickListener)
    }

    /**
     * True only when there is exactly one order and it has at least one ticket. For example, two
     * orders, or one order with no tickets, return false and the caller shows the dialog instead.
     */
    private fun isOrderTicketsNotEmpty(): Boolean {
        return orderDataList.size == 1 && orderDataList[0].tickets.isNotEmpty()
    }

    private fun showOrdersDialog(orderPerform: (String) -> Unit) {
        val customViewDialog = SelectOrdersDialogView.newInstance(orderDataList)
        customViewDialog.show(fragmentManager, "SelectOrdersDialogView")
        // The listener is attached after show(). A selected order with no tickets is ignored
        // silently, and otherwise its first ticket's id is used.
        customViewDialog.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
            override fun select(orderData: OrderData) {
                if (orderData.tickets.isNotEmpty()) {
                    val eventTicket =
                        orderData.tickets[0] as TmxEventTicketsResponseBody.EventTicket
                    val encodedOrderId =
                        eventTicket.mEncodedOrderId ?: ""
                    orderPerform(encodedOrderId)
                }
            }
        })
    }

    fun build(): ModuleBase {
        val ormTicketsModule = ModuleBase(context)
        ormTicketsModule.setLeftButtonText(
            ormTicketsModule.context.getString(R.string.presence_sdk_send_tickets)
        )
        ormTicketsModule.setMiddleButtonText(
            ormTicketsModule.context.getString(R.string.presence_sdk_sell_tickets)
        )
        ormTicketsModule.setRightButtonText(
            ormTicketsModule.context.getString(R.string.presence_sdk_orders)
        )
        // The transfer flag disables btn1 and the sell flag disables btn2, but the click listeners
        // are still attached below whatever the flags are.
        if (isTransferDisabled) {
            CommonUtils.setDisabled(ormTicketsModule.findViewById(R.id.presence_sdk_module_btn1))
        }
        if (isSellDisabled) {
            CommonUtils.setDisabled(ormTicketsModule.findViewById(R.id.presence_sdk_module_btn2))
        }
        setModuleLeftListener(ormTicketsModule) {
            transferSellOrderHandler.transfer(ormTicketsModule.context, eventId, it)
        }
        setModuleMiddleAndRightListener(ormTicketsModule)
        return ormTicketsModule
    }
}
