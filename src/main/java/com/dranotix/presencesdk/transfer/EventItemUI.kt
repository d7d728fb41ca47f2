/*
 * Wraps one event record as a RecyclerView row that binds through TmxEventListAdapter's view
 * holder. Companion helpers build rows from event records and strip event rows out of a mixed row
 * list.
 */
package com.dranotix.presencesdk.transfer

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.eventlist.TmxEventListAdapter
import com.dranotix.presencesdk.eventlist.TmxEventListModel

class EventItemUI(val eventInfo: TmxEventListModel.EventInfo) : EventListItemUI {

    /**
     * Both casts throw ClassCastException if the holder or item is of another type.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: EventListItemUI) {
        (viewHolder as TmxEventListAdapter.ViewHolder).bindItems((item as EventItemUI).eventInfo)
    }

    override val viewType: Int = 1

    companion object {

        @JvmStatic
        fun clear(items: MutableList<EventListItemUI>) {
            // Removing through the iterator lets the list shrink while it is walked; rows of other
            // types stay in place and keep their order.
            items.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    if (iterator.next() is EventItemUI) {
                        iterator.remove()
                    }
                }
            }
        }

        @JvmStatic
        fun mapToEventItemUI(eventInfoList: List<TmxEventListModel.EventInfo>): MutableList<EventListItemUI> {
            val itemUIList = mutableListOf<EventListItemUI>()
            eventInfoList.forEach { eventInfo ->
                itemUIList.add(EventItemUI(eventInfo))
            }
            return itemUIList
        }
    }
}
