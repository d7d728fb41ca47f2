/*
 * A list item with fixed view type 2 whose bind does nothing, so its row shows no item data.
 */
package com.dranotix.tickets.eventlist

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.transfer.EventListItemUI

internal class NoEventsItem : EventListItemUI {
    override val viewType: Int = 2

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
    }
}
