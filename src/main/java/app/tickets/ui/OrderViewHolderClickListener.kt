/*
 * Click listener that calls the holder's u with the holder's adapter position at the time of the
 * tap.
 */
package app.tickets.ui

import android.view.View
import com.dranotix.tickets.event_tickets.OrderSelectorAdapter

class OrderViewHolderClickListener(private val viewHolder: OrderSelectorAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.u.invoke(viewHolder.adapterPosition)
    }
}
