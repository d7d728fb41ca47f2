/*
 * Contract for list rows that report their view type and bind themselves.
 */
package com.dranotix.tickets.transfer

import androidx.recyclerview.widget.RecyclerView

interface EventListItemUI {

    val viewType: Int

    fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI)

}
