/*
 * Contract for list rows: a view type code and a bind step.
 */
package com.dranotix.presencesdk.transfer

import androidx.recyclerview.widget.RecyclerView

interface EventListItemUI {
    val viewType: Int

    fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI)
}
