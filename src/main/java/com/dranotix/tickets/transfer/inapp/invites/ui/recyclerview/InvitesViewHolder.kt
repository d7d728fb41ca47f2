/*
 * Binds one invite row. The sender line comes from buildSenderInfo, and the item's state picks one
 * of three looks: normal, loading or accepted. Clicks on details and accept go back to the
 * callback with the bound item. Each state branch sets both the group and the banner visibility,
 * so a recycled holder keeps nothing from the item it showed before.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.tickets.R
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite

class InvitesViewHolder(v: View, private val viewCallback: InviteViewCallback) :
    RecyclerView.ViewHolder(v) {
    private val senderView: TextView = v.findViewById(R.id.tickets_tv_transfer_inpp_sender)
    private val detailsButton: View =
        v.findViewById(R.id.tickets_transfer_inapp_view_details_button)
    private val acceptButton: ButtonAcceptInvite =
        v.findViewById(R.id.tickets_transfer_inapp_accept_button)
    private val group: Group = v.findViewById(R.id.tickets_transfer_inapp_group)
    private val acceptedBanner: View =
        v.findViewById(R.id.tickets_transfer_inapp_banner_accepted)

    fun bindItems(data: InviteItem) {
        senderView.text = senderView.context.getString(
            R.string.tickets_transfer_in_app_alert_title,
            buildSenderInfo(
                senderName = data.senderName,
                senderLastName = data.senderLastName,
                senderEmail = data.senderEmail
            )
        )

        when (data.state) {
            InviteItem.State.NORMAL -> {
                setToNormalState()
            }
            InviteItem.State.ACCEPTING -> {
                setToLoadingState()
            }
            InviteItem.State.ACCEPTED -> {
                // INVISIBLE hides the group's views but keeps the space they take in the layout,
                // and the banner is shown in their place; the accept button's own state is left as
                // it was.
                group.visibility = View.INVISIBLE
                acceptedBanner.visibility = View.VISIBLE
            }
        }

        // The listeners are set again on every bind, so a recycled holder reports the item it
        // shows now and not an earlier one.
        detailsButton.setOnClickListener {
            viewCallback.onDetails(
                data
            )
        }

        acceptButton.setOnClickListener {
            viewCallback.onAccept(
                data
            )
        }
    }

    private fun setToLoadingState() {
        group.visibility = View.VISIBLE
        acceptedBanner.visibility = View.INVISIBLE
        acceptButton.setLoadingState()
    }

    private fun setToNormalState() {
        group.visibility = View.VISIBLE
        acceptedBanner.visibility = View.INVISIBLE
        acceptButton.setNormalState()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
