/*
 * Shows a bottom sheet that lists orders for the user to pick from. newInstance writes the orders
 * to the shared-preference repository and onViewCreated reads them back, so the list reaches the
 * fragment through preferences rather than arguments. setListener must be called on the instance
 * before taps can report the chosen OrderData.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseBottomSheetFragment

internal class SelectOrdersDialogView: TmxBaseBottomSheetFragment() {

    private lateinit var orderSelectorListener: OrderSelectorListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setHeight(510.0f)

        return inflater.inflate(R.layout.tickets_select_orders_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.tickets_rv_select_orders).apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            // Each order becomes one row: its tickets are grouped by section, row and GA flag, and
            // the seat labels in each group are joined. For example, two non-GA tickets in section
            // 101, row A, seats 1 and 2, give the key "101_A_false" with "1, 2".
            this.adapter = with(SelectOrdersDeps(requireContext()).repository.getOrders()) {
                OrderSelectorAdapter(this.map { orderData ->
                    DisplayableOrder(
                        orderId = orderData.order?.legacyOrderId ?: "",
                        sections = orderData.tickets
                            .groupBy { it.mSectionLabel + "_" + it.mRowLabel + "_" + it.isSeatTypeGA() }
                            .mapValues { map -> map.value.map { it.mSeatLabel ?: ""}.joinToString(", ") }
                            .toList()
                    )
                }) {
                    // A dialog recreated by the fragment manager has no listener, so its taps are
                    // ignored.
                    if (::orderSelectorListener.isInitialized) {
                        // Here this is the stored order list from the with block, indexed by the
                        // adapter callback's argument.
                        orderSelectorListener.select(this[it])
                    }
                }
            }
        }
    }

    fun setListener(orderSelectorListener: OrderSelectorListener) {
        this.orderSelectorListener = orderSelectorListener
    }

    interface OrderSelectorListener {
        fun select(orderData: OrderData)
    }

    companion object {
        const val TAG = "SelectOrdersDialogView"

        fun newInstance(context: Context, orders: ArrayList<OrderData>): SelectOrdersDialogView {
            SelectOrdersDeps(context).repository.saveOrders(orders)
            return SelectOrdersDialogView()
        }
    }
}
