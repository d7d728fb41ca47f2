/*
 * One invite row of a recycler list, shown through EventListItemUI and carrying a state that can
 * change.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.EventListItemUI

data class InviteItem(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val inviteId: String,
    val eventId: String,
    val orderId: String?,
    val source: EventSource,
    var state: State = State.NORMAL
) : EventListItemUI{
    override val viewType = 0

    /**
     * Both casts throw if the adapter pairs this item with another holder or item type.
     */
    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        item: EventListItemUI
    ) {
        (viewHolder as InvitesViewHolder).bindItems(item as InviteItem)
    }


    /**
     * New items start as NORMAL.
     */
    enum class State {
        NORMAL, ACCEPTING, ACCEPTED
    }

}
