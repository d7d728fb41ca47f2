/*
 * Wraps event entries so one adapter list can mix them with other EventListItemUI kinds:
 * mapToEventItemUI wraps each EventInfo in order, and clear removes only the event entries.
 */
package com.dranotix.tickets.transfer

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.eventlist.TmxEventListAdapter
import com.dranotix.tickets.eventlist.TmxEventListModel

internal class EventItemUI(val eventInfo: TmxEventListModel.EventInfo) : EventListItemUI {
    override val viewType: Int = 1

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        // Both casts throw if this view type reaches another holder or item is not an EventItemUI;
        // the info bound comes from item, not this.
        val holder = viewHolder as TmxEventListAdapter.ViewHolder
        holder.bindItems((item as EventItemUI).eventInfo)
    }

    companion object {
        @JvmStatic
        fun mapToEventItemUI(eventInfoList: List<TmxEventListModel.EventInfo>): List<EventListItemUI> {
            val eventItemList: MutableList<EventListItemUI> = ArrayList()
            for (eventInfo in eventInfoList) {
                eventItemList.add(EventItemUI(eventInfo))
            }
            return eventItemList
        }

        @JvmStatic
        fun clear(items: MutableList<EventListItemUI>) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is EventItemUI) {
                    // Removing through the iterator filters in place without a
                    // ConcurrentModificationException.
                    iterator.remove()
                }
            }
        }
    }

}
