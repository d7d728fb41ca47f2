/*
 * Shows one RecyclerView row per order: the order id, its first section inside the row itself, and
 * every further section inflated into a nested LinearLayout. A tap on a row passes that row's
 * adapter position to the caller's callback. The first part of each section Pair is split on
 * underscores into section, row info and a boolean flag. The second part is a seat. The flag
 * chooses between showing the raw text and formatting it with placeholder strings, and it also
 * hides the seat.
 */
package com.dranotix.tickets.event_tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R

internal class OrderSelectorAdapter(private val orders: List<DisplayableOrder>,
                                    private val clickListener: ((Int) -> Unit)) :
  RecyclerView.Adapter<OrderSelectorAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(orders[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.tickets_select_order_item, parent, false)
    return ViewHolder(view, clickListener, layoutInflater)
  }

  override fun getItemCount(): Int = orders.size

  class ViewHolder(view: View,
                   private val clickListener: ((Int) -> Unit),
                   private val layoutInflater: LayoutInflater) : RecyclerView.ViewHolder(view) {

    fun bind(orderData: DisplayableOrder) {
      itemView.findViewById<TextView>(R.id.tickets_order_id).text = orderData.orderId
      // An order without sections binds a blank pair, which hides both the section view and the
      // seat view.
      bindSection(itemView, if (orderData.sections.isEmpty()) Pair("", "") else orderData.sections.first())

      val otherSectionsView = itemView.findViewById<LinearLayout>(R.id.tickets_other_sections)
      // Holders are reused, so without this the extra section views from a previously bound order
      // would stay in the row.
      otherSectionsView.removeAllViews()
      if (orderData.hasAdditionalSections()) {
        // Starts at 1 because index 0 is already bound into the item view above.
        for (cnt in 1 until orderData.sections.size) {
          val sectionView = layoutInflater.inflate(R.layout.tickets_select_order_section_seat, otherSectionsView, false)
          bindSection(sectionView, orderData.sections[cnt])
          otherSectionsView.addView(sectionView)
        }
      }

      itemView.setOnClickListener {
        // The position is read when the click happens, not when the row is bound, so it follows
        // any later moves of the row.
        clickListener(adapterPosition)
      }
    }

    private fun bindSection(view: View, sectionData: Pair<String, String>) {
      var sec = ""
      var info = ""
      var isJsonReceivedForSection = false
      // For example, "101_A_true" gives section "101", info "A" and flag true, while "101" gives
      // only a section with the flag false. toBoolean is true only for "true", ignoring case.
      val sectionParts = sectionData.first.split("_")
      if (sectionParts.isNotEmpty())
        sec = sectionParts.first()
      if (sectionParts.size > 1)
        info = sectionParts[1]
      if (sectionParts.size > 2)
        isJsonReceivedForSection = sectionParts[2].toBoolean()

      // With the flag false, "101_A" becomes the section placeholder plus a space plus the row
      // placeholder. If the section is blank but info is present, the text starts with a space.
      val secRow = StringBuilder()
      if (!sec.isBlank()) {
        if (isJsonReceivedForSection) {
          secRow.append(sec)
        } else {
          secRow.append(itemView.context.getString(R.string.tickets_sec_placeholder,
            sec))
        }
      }
      if (!info.isBlank()) {
        if (isJsonReceivedForSection) {
          secRow.append(" $info")
        } else {
          secRow.append(" ${itemView.context.getString(R.string.tickets_row_placeholder,
            info)}")
        }
      }
      val sectionView = view.findViewById<TextView>(R.id.tickets_section)
      if (!secRow.toString().isBlank()) {
        sectionView.visibility = View.VISIBLE
        sectionView.text = secRow.toString()
      } else {
        sectionView.visibility = View.GONE
      }

      //seat info
      val seat = sectionData.second
      val seatView = view.findViewById<TextView>(R.id.tickets_seat)
      // The seat is shown only when it is non-blank and the flag is false.
      if (!seat.isBlank() && !isJsonReceivedForSection) {
        seatView.visibility = View.VISIBLE
        seatView.text = view.context.getString(R.string.precense_sdk_seat_holder,
          seat)
      } else {
        seatView.visibility = View.GONE
      }
    }
  }
}
