/*
 * Shows orders in a RecyclerView, one row per order: its id, its first section and seat in the
 * main views, and any further sections as extra rows in an inner layout. The shared click callback
 * gets the row's adapter position, so callers index into the same list they passed in. Section
 * keys are split on "_" and the parts go into a formatted section string.
 */
package com.dranotix.presencesdk.event_tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.presencesdk.R

class OrderSelectorAdapter(private val orders: List<DisplayableOrder>, private val clickListener: (Int) -> Unit) : RecyclerView.Adapter<OrderSelectorAdapter.ViewHolder>() {
    override fun getItemCount() = orders.size

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) = viewHolder.bind(orders[i])

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder = LayoutInflater.from(parent.context).let {
        // The inflater is handed to the holder so bind can reuse it for the extra section rows.
        ViewHolder(it.inflate(R.layout.presence_sdk_select_order_item, parent, false), clickListener, it)
    }

    class ViewHolder(private val view: View, private val clickListener: (Int) -> Unit, private val layoutInflater: LayoutInflater) : RecyclerView.ViewHolder(view) {
        fun bind(orderData: DisplayableOrder) {
            view.findViewById<TextView>(R.id.presence_sdk_order_id).text = orderData.orderId

            // An order with no sections clears the main section and seat views.
            if (orderData.sections.isNotEmpty()) {
                setSectionAndSeat(view, orderData.sections.first())
            } else {
                view.findViewById<TextView>(R.id.presence_sdk_section).text = ""
                view.findViewById<TextView>(R.id.presence_sdk_seat).text = ""
            }

            view.findViewById<LinearLayout>(R.id.presence_sdk_other_sections).apply {
                // Recycled rows still hold the previous order's section views, so they are cleared
                // first; without this they would pile up.
                removeAllViews()
                if (orderData.hasAdditionalSections()) {
                    // Starts at index 1 because the first section already fills the main views; an
                    // order with three sections adds two rows.
                    for(j in 1 until orderData.sections.size) {
                        layoutInflater.inflate(R.layout.presence_sdk_select_order_section_seat, this, false).apply {
                            setSectionAndSeat(this, orderData.sections[j])
                            addView(this)
                        }
                    }
                }
            }

            // adapterPosition is read at click time, so it reflects the row's current place. It
            // can be NO_POSITION (-1) while the row is being removed.
            view.setOnClickListener { clickListener.invoke(adapterPosition) }
        }

        private fun setSectionAndSeat(view: View, sectionAndSeat: Pair<String, String>) {
            // "101_A" gives "101" and "A", while "101" gives "101" and "". Parts after a second
            // underscore are dropped, so "101_A_B" shows "101" and "A".
            val list = sectionAndSeat.first.split("_")
            val str = if (list.isNotEmpty()) {
                list.first()
            } else {
                ""
            }

            val str2 = if (list.size > 1) {
                list[1]
            } else {
                ""
            }

            // The pair's second value is the seat text and is shown unchanged.
            val str3 = sectionAndSeat.second
            view.findViewById<TextView>(R.id.presence_sdk_section).text = view.context.getString(R.string.presence_sdk_section_placeholder, str, str2)
            view.findViewById<TextView>(R.id.presence_sdk_seat).text = view.context.getString(R.string.precense_sdk_seat_holder, str3)
        }
    }
}
