/*
 * Bottom sheet that lists orders and reports which one the user taps. newInstance stores the
 * orders as a parcelable list in the arguments, and onViewCreated reads them back. It collapses
 * each order's tickets into section/row seat groups and hands those to OrderSelectorAdapter. A tap
 * maps the row position back to the order at the same index and passes it to the listener given
 * through setListener, if one is set.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.base.TmxBaseBottomSheetFragment

internal class SelectOrdersDialogView : TmxBaseBottomSheetFragment() {

    interface OrderSelectorListener {
        fun select(orderData: OrderData)
    }

    companion object {
        const val TAG = "SelectOrdersDialogView"
        private const val ORDERS = "ORDERS"

        fun newInstance(orders: ArrayList<OrderData>): SelectOrdersDialogView {
            val bundle = Bundle()
            bundle.putParcelableArrayList(ORDERS, orders)

            val view = SelectOrdersDialogView()
            view.arguments = bundle
            return view
        }
    }

    private lateinit var orderSelectorListener: OrderSelectorListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHeight(510f)
        return inflater.inflate(
            R.layout.presence_sdk_select_orders_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ordersRV = view.findViewById<RecyclerView>(R.id.presence_sdk_rv_select_orders)
        ordersRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Missing arguments give an empty list, so the sheet shows no rows instead of failing.
        val allOrders = arguments?.getParcelableArrayList<OrderData>(ORDERS)?.toList() ?: emptyList()

        val displayableOrders: List<DisplayableOrder> = allOrders.map { order ->
            val map: MutableMap<String, String> = mutableMapOf()
            // Tickets are grouped by a section_row key, and seats in the same group are joined
            // with ", " in ticket order. For example, section 101 row A with seats 1 and 2 gives
            // ("101_A", "1, 2"). A null seat label adds an empty entry.
            order.getTickets().forEach { ticket ->
                val key = "${ticket.mSectionLabel}_${ticket.mRowLabel}"
                if (map[key] == null) {
                    map.put(key, ticket.mSeatLabel ?: "")
                } else {
                    map.put(key, "${map[key]}, ${ticket.mSeatLabel ?: ""}")
                }
            }
            // A missing legacy order id becomes an empty string. mutableMapOf keeps insertion
            // order, so the groups appear in the order they were first seen.
            DisplayableOrder(order.getOrder()?.getLegacyOrderId() ?: "", map.toList())
        }

        ordersRV.adapter = OrderSelectorAdapter(displayableOrders) { selectedPosition ->
            // pass the order at the selected row to the listener
            if (::orderSelectorListener.isInitialized) {
                // The index is valid only because displayableOrders is mapped one-to-one, in the
                // same order, from allOrders.
                orderSelectorListener.select(allOrders[selectedPosition])
            }
        }
    }

    /**
     * Must be called before a row is tapped, because the listener is lateinit and a tap with an
     * unset listener is ignored.
     */
    fun setListener(orderSelectorListener: OrderSelectorListener) {
        this.orderSelectorListener = orderSelectorListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
