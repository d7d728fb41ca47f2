package com.dranotix.tickets

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.SelectOrdersDialogView
import com.dranotix.tickets.event_tickets.TransferSellOrderHandler
import com.dranotix.tickets.util.CommonUtils

/**
 * Builds the send, sell and orders button row of an event's tickets screen. Each button opens its
 * web page for the event's order through the handler (asking which order first when the event has
 * several); the launcher reports back so the tickets reload. A button's state says whether it is
 * shown, shown disabled or hidden; buttons given no state are shown.
 */
internal class TransferSellOrderButtonsModule(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val eventId: String,
    private val orderDataList: ArrayList<OrderData>,
    private val transferSellOrderHandler: TransferSellOrderHandler,
    private val launcher: ActivityResultLauncher<Intent>,
    vararg buttonsStates: ButtonsState
) {

    class ButtonsState(val buttonType: ButtonType, val visibilityType: VisibilityType) {
        enum class ButtonType { TRANSFER, SELL, ORDER }

        enum class VisibilityType { VISIBLE, DISABLED, HIDDEN }
    }

    private val states = buttonsStates.associate { it.buttonType to it.visibilityType }

    private fun visibility(type: ButtonsState.ButtonType) =
        states[type] ?: ButtonsState.VisibilityType.VISIBLE

    /**
     * One order with tickets is used at once; otherwise the order is picked in the selection
     * dialog. A missing encoded order id is passed on as an empty string.
     */
    private fun withOrder(perform: (String) -> Unit) {
        if (orderDataList.size == 1 && orderDataList[0].tickets.isNotEmpty()) {
            perform(orderDataList[0].tickets[0].mEncodedOrderId ?: "")
        } else {
            val dialog = SelectOrdersDialogView.newInstance(context, orderDataList)
            dialog.show(fragmentManager, SelectOrdersDialogView.TAG)
            dialog.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
                override fun select(orderData: OrderData) {
                    if (orderData.tickets.isNotEmpty()) {
                        perform(orderData.tickets[0].mEncodedOrderId ?: "")
                    }
                }
            })
        }
    }

    private fun addButton(
        module: ModuleBase,
        type: ButtonsState.ButtonType,
        text: String,
        button: View,
        setText: (String) -> Unit,
        setListener: ((ModuleBase.ExtraData) -> Unit) -> Unit,
        intent: (String) -> Intent
    ) {
        val visibility = visibility(type)
        if (visibility == ButtonsState.VisibilityType.HIDDEN) return
        setText(text)
        if (visibility == ButtonsState.VisibilityType.DISABLED) {
            CommonUtils.setDisabled(button)
        }
        setListener { withOrder { launcher.launch(intent(it)) } }
    }

    fun build(): ModuleBase {
        val module = ModuleBase(context)
        addButton(
            module, ButtonsState.ButtonType.TRANSFER, context.getString(R.string.tickets_send_tickets),
            module.findViewById(R.id.tickets_module_btn1), module::setLeftButtonText, module::setLeftClickListener
        ) { transferSellOrderHandler.transfer(context, eventId, it) }
        addButton(
            module, ButtonsState.ButtonType.SELL, context.getString(R.string.tickets_sell_tickets),
            module.findViewById(R.id.tickets_module_btn2), module::setMiddleButtonText, module::setMiddleClickListener
        ) { transferSellOrderHandler.sell(context, eventId, it) }
        addButton(
            module, ButtonsState.ButtonType.ORDER, context.getString(R.string.tickets_order),
            module.findViewById(R.id.tickets_module_btn3), module::setRightButtonText, module::setRightClickListener
        ) { transferSellOrderHandler.order(context, eventId, it) }
        return module
    }
}
