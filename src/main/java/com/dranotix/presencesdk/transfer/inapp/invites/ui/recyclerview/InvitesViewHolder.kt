/*
 * Binds one invite row. The sender line is formatted from a string resource, and the accepting
 * state chooses which views show. NORMAL and ACCEPTING keep the button group visible and differ
 * only in the button's state, while ACCEPTED hides the group and shows the accepted banner. Views
 * are looked up once when the holder is built, and click listeners are attached again on each
 * bind.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite

internal class InvitesViewHolder(
    v: View,
    private val viewCallback: InviteViewCallback
) : RecyclerView.ViewHolder(v) {

    private val text1: TextView = v.findViewById(
        R.id.presence_sdk_tv_transfer_inpp_sender
    )
    private val btnViewDetails: View = v.findViewById(
        R.id.presence_sdk_transfer_inapp_view_details_button
    )
    private val btnAcceptTicket: ButtonAcceptInvite = v.findViewById(
        R.id.presence_sdk_transfer_inapp_accept_button
    )

    private val group: Group = v.findViewById(
        R.id.presence_sdk_transfer_inapp_group
    )

    private val bannerTicketAccepted: View = v.findViewById(
        R.id.presence_sdk_transfer_inapp_banner_accepted
    )

    fun bindItems(
        data: InviteItem
    ) {
        text1.text = text1.context.getString(
            R.string.presence_sdk_transfer_in_app_alert_title,
            data.senderName
        )
        when(data.acceptingState){
            InviteItem.State.NORMAL -> {
                group.isVisible = true
                // The banner is made INVISIBLE rather than GONE, so it still takes up its layout
                // space.
                bannerTicketAccepted.isInvisible = true
                btnAcceptTicket.setNormalState()
            }
            InviteItem.State.ACCEPTING -> {
                group.isVisible = true
                bannerTicketAccepted.isInvisible = true
                btnAcceptTicket.setLoadingState()
            }
            // The accept button's state is not set here; only the other two branches set it.
            InviteItem.State.ACCEPTED -> {
                group.isInvisible = true
                bannerTicketAccepted.isVisible = true
            }
        }

        // Listeners are replaced on every bind because holders are reused. Each listener captures
        // the current data, so a reused row reports its new invite.
        btnViewDetails.setOnClickListener {
            viewCallback.onDetails(
                data
            )
        }

        btnAcceptTicket.setOnClickListener {
            viewCallback.onAccept(
                data
            )
        }
    }
}
