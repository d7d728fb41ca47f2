/*
 * Feeds a RecyclerView one mixed list of invite rows, event rows and a single "no events"
 * placeholder, all held in one mutable list of EventListItemUI. The item at each position chooses
 * its own view type and binds itself to the holder that onCreateViewHolder made for that type. The
 * swap and state methods rewrite one kind of item at a time and leave the others in place, so
 * invites stay at the front of the list ahead of events or the placeholder. Event rows fill their
 * text, icons and status label in ViewHolder.bindItems, and a tap on a row is reported to the
 * optional listener.
 */
package com.dranotix.tickets.eventlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.dranotix.tickets.R
import com.dranotix.tickets.transfer.EventItemUI
import com.dranotix.tickets.transfer.EventListItemUI
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteViewCallback
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InvitesViewHolder
import com.dranotix.tickets.util.DateUtil
import com.dranotix.tickets.util.loadWithPicasso
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.squareup.picasso.Picasso

/**
 * The listener may be null, in which case row taps do nothing, while the invite callback is always
 * handed to each invite holder.
 */
class TmxEventListAdapter(
    items: List<TmxEventListModel.EventInfo>,
    internal val listener: TmxEventListView.OnListFragmentInteractionListener?,
    private val invitesCallback: InviteViewCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts with only the mapped events, so invites appear after a later swapInviteList call and
     * the placeholder after setNoEventsState.
     */
    private val items: MutableList<EventListItemUI> = EventItemUI.mapToEventItemUI(items).toMutableList()

    /**
     * Despite the name this looks up by id, not by position: it scans only the InviteItem entries
     * and returns the first one whose inviteId matches, or null if there is none.
     */
    fun getInviteAtPosition(inviteId: String): InviteItem? =
        items.filterIsInstance<InviteItem>().find { it.inviteId == inviteId }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Binding is delegated to the item itself, which receives the holder and a reference to
     * itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        items[position].bind(holder, items[position])

    /**
     * The holder type follows the item's viewType, so a view type from getItemViewType must have a
     * matching branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Any type other than INVITE_SECTION or NO_EVENTS_SECTION, EVENT_SECTION included, falls
        // through to the event row layout.
        return when (viewType) {
            INVITE_SECTION -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.tickets_view_transfer_inapp,
                    parent, false
                )
                return InvitesViewHolder(view, invitesCallback)
            }
            NO_EVENTS_SECTION -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_no_events,
                    parent, false
                )
                return NoEventsViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.tickets_view_events_row,
                    parent, false
                )
                return ViewHolder(view)
            }
        }
    }

    /**
     * Looks the invite up with indexOf, which uses the item's equality, then removes only that row
     * so the list can animate the removal instead of redrawing everything.
     */
    fun removeInvite(invite: InviteItem) {
        val index = items.indexOf(invite)
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Drops every event and any older placeholder but keeps the invites, then appends exactly one
     * NoEventsItem, so repeated calls never stack placeholders.
     */
    fun setNoEventsState() {
        items.removeIf { it is NoEventsItem || it is EventItemUI }
        items.add(NoEventsItem())
        notifyDataSetChanged()
    }

    /**
     * Inserting at index 0 keeps the invites ahead of the events and placeholder, whatever order
     * earlier calls left them in.
     */
    fun swapInviteList(data: List<InviteItem>) {
        items.removeIf { it is InviteItem }
        items.addAll(0, data)
        notifyDataSetChanged()
    }

    /**
     * Removes the placeholder along with the old events, so a non-empty swap ends the no-events
     * state, while an empty data list leaves only the invites.
     */
    fun swapList(data: List<TmxEventListModel.EventInfo>) {
        val newData = EventItemUI.mapToEventItemUI(data)
        items.removeIf { it is NoEventsItem || it is EventItemUI }
        items.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The invite's new state must already be stored on the item in the list, because this only
     * asks the adapter to rebind that row.
     */
    fun updateInviteStatus(invite: InviteItem) {
        val modifyIndex = items.indexOf(invite)
        notifyItemChanged(modifyIndex)
    }

    inner class NoEventsViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rows are recycled, so every branch in bindItems sets visibility, text or drawables for each
     * view, to clear whatever an earlier event left behind.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val eventImage: ImageView
        private val dateText: AppCompatTextView
        private val titleText: AppCompatTextView
        private val healthCheckIcon: ImageView
        private val ticketCountText: AppCompatTextView
        private val sentText: AppCompatTextView
        private val soldText: AppCompatTextView
        private val statusLabel: TextView
        private val pastEventOverlay: View

        /**
         * Example for transfers: 3 sent with 3 complete shows the claimed plural for 3; 3 with 1
         * complete joins the sent count from mTransferSentCount with "1 claimed"; 3 with 0
         * complete shows only the sent plural.
         */
        fun bindItems(data: TmxEventListModel.EventInfo) {
            eventImage.loadWithPicasso(data.mEventImageLink, R.drawable.tickets_placeholder_event_image)
            // The icon is loaded only when both the health check and its large icon exist;
            // otherwise the view is hidden so a recycled icon cannot linger.
            if (data.mHealthCheck != null && data.mHealthCheck.mLargeIcon != null) {
                healthCheckIcon.visibility = View.VISIBLE
                Picasso.get().load(data.mHealthCheck.mLargeIcon).run {
                    placeholder(R.drawable.health_check)
                    noFade()
                    into(healthCheckIcon, null)
                }
            } else {
                healthCheckIcon.visibility = View.GONE
            }
            titleText.text = data.mEventName
            // The live-stream icon goes in the end slot, and the else branch clears all four slots
            // so a non-streaming row loses any icon it inherited.
            if (data.mStreamingEvent) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.tickets_icon_live_stream, 0
                )
            } else {
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Only zero hides the count; any other value is passed both to pick the plural form
            // and as the format argument.
            if (data.mTicketCount != 0) {
                ticketCountText.visibility = View.VISIBLE
                ticketCountText.text = ticketCountText.resources.getQuantityString(
                    R.plurals.tickets_event_tickets,
                    data.mTicketCount, data.mTicketCount
                )
            } else {
                ticketCountText.visibility = View.GONE
            }
            if (data.mTransferCount > 0) {
                sentText.visibility = View.VISIBLE
                if (data.mTransferCount == data.mTransferCompleteCount) {
                    sentText.text = sentText.resources.getQuantityString(
                        R.plurals.tickets_tickets_claimed,
                        data.mTransferCount, data.mTransferCount
                    )
                } else if (data.mTransferCompleteCount > 0) {
                    val sentString = sentText.context.getString(
                        R.string.tickets_tickets_sent_and_claimed,
                        sentText.resources.getQuantityString(
                            R.plurals.tickets_tickets_sent,
                            data.mTransferSentCount, data.mTransferSentCount
                        ),
                        sentText.resources.getQuantityString(
                            R.plurals.tickets_tickets_claimed,
                            data.mTransferCompleteCount, data.mTransferCompleteCount
                        )
                    )
                    sentText.text = sentString
                } else {
                    sentText.text = sentText.resources.getQuantityString(
                        R.plurals.tickets_tickets_sent,
                        data.mTransferSentCount, data.mTransferSentCount
                    )
                }
            } else {
                sentText.visibility = View.GONE
            }
            // Example: 4 listed with 4 sold shows the sold text for 4; 4 listed with 2 sold passes
            // 4 and 2 to the sold-and-listed text; 4 listed with none sold shows the listed text
            // for 4.
            if (data.mResaleCount > 0) {
                soldText.visibility = View.VISIBLE
                if (data.mResaleSoldCount == data.mResaleCount) {
                    soldText.text = String.format(
                        soldText.context
                            .getString(R.string.tickets_tickets_sold), data.mResaleCount
                    )
                } else if (data.mResaleSoldCount > 0) {
                    soldText.text = soldText.context.getString(
                        R.string.tickets_tickets_sold_and_listed, data.mResaleCount, data.mResaleSoldCount
                    )
                } else {
                    soldText.text = String.format(
                        soldText.context
                            .getString(R.string.tickets_tickets_listed), data.mResaleCount
                    )
                }
            } else {
                soldText.visibility = View.GONE
            }
            val eventDate = data.mEventDate
            val eventVenue = data.mEventVenue
            val formattedDate = DateUtil.getFormattedDate(dateText.context, eventDate)
            // Date and venue are joined when both are present. An empty date falls back to the
            // venue text, which may itself be null or empty. A null or empty venue falls back to
            // the date.
            if (formattedDate.isNotEmpty() && eventVenue != null && eventVenue.isNotEmpty()) {
                dateText.visibility = View.VISIBLE
                val dateVenue = dateText.context
                    .getString(R.string.tickets_event_date_venue, formattedDate, data.mEventVenue)
                dateText.text = dateVenue
            } else if (formattedDate.isEmpty()) {
                dateText.visibility = View.VISIBLE
                dateText.text = data.mEventVenue
            } else if (eventVenue.isNullOrEmpty()) {
                dateText.visibility = View.VISIBLE
                dateText.text = formattedDate
            } else {
                dateText.visibility = View.GONE
            }

            // The overlay is shown and enabled only for past events, and the row itself is
            // disabled below for the same case.
            pastEventOverlay.visibility =
                if (data.mIsPastEvent) View.VISIBLE else View.GONE
            pastEventOverlay.isEnabled = data.mIsPastEvent
            val hostOrders = data.mHostOrders
            // Order sets the priority: past wins over any event status, the three statuses are
            // compared case-insensitively, and the host-order label is considered only when none
            // of them applies and the event is a third-party resale.
            if (data.mIsPastEvent) {
                showStatusLabel(
                    R.string.tickets_past_event,
                    R.color.tickets_past_event_background
                )
            } else if (data.eventStatus.equals("POSTPONED", ignoreCase = true)) {
                showStatusLabel(
                    R.string.tickets_event_status_postponed,
                    R.color.tickets_order_status_background
                )
            } else if (data.eventStatus.equals("CANCELLED", ignoreCase = true)) {
                showStatusLabel(
                    R.string.tickets_event_status_canceled,
                    R.color.tickets_tm_red
                )
            } else if (data.eventStatus.equals("RESCHEDULED", ignoreCase = true)) {
                showStatusLabel(
                    R.string.tickets_event_status_rescheduled,
                    R.color.tickets_event_status_rescheduled_color
                )
            } else if (data.mThirdPartyResale) {
                // A null or empty host-order list hides the label.
                if (!hostOrders.isNullOrEmpty()) {
                    val hostOrderStatus = hostOrders.map { it.mOrderStatus }
                    // More than one host order always gives the "multiple" label, whatever the
                    // statuses are; only a single order is matched against CONFIRMED or
                    // TICKET_NOTIFICATION.
                    if (hostOrderStatus.size > 1) {
                        showStatusLabel(
                            R.string.tickets_order_status_ticket_multiple,
                            R.color.tickets_order_status_background
                        )
                    } else if (hostOrderStatus.firstOrNull().equals("CONFIRMED", ignoreCase = true)) {
                        showStatusLabel(
                            R.string.tickets_order_status_confirmed,
                            R.color.tickets_order_status_background
                        )
                    } else if (hostOrderStatus.firstOrNull()
                            .equals("TICKET_NOTIFICATION", ignoreCase = true)
                    ) {
                        showStatusLabel(
                            R.string.tickets_order_delayed,
                            R.color.tickets_order_status_background
                        )
                    } else {
                        statusLabel.visibility = View.GONE
                    }
                } else {
                    statusLabel.visibility = View.GONE
                }
            } else {
                statusLabel.visibility = View.GONE
            }
            view.isEnabled = !data.mIsPastEvent
            // The listener is reset on every bind so the row reports the event it currently shows,
            // not one it held before being recycled.
            view.setOnClickListener {
                listener?.onListFragmentInteraction(data)
            }
        }

        /**
         * Takes string and color resource ids and resolves the color against the label's context.
         */
        private fun showStatusLabel(statusText: Int, statusColor: Int) {
            statusLabel.visibility = View.VISIBLE
            statusLabel.setText(statusText)
            statusLabel.setBackgroundColor(
                ContextCompat.getColor(statusLabel.context, statusColor)
            )
            // The text color follows the background: the order-status background gets the
            // third-party text color, so postponed and host-order labels use it, while past,
            // cancelled and rescheduled labels get white text.
            val textColor = if (statusColor == R.color.tickets_order_status_background) {
                R.color.tickets_third_party_order_status_text_color
            } else {
                android.R.color.white
            }
            statusLabel.setTextColor(
                ContextCompat.getColor(statusLabel.context, textColor)
            )
        }

        /**
         * All view lookups happen once per holder here, and every one of these ids must exist in
         * tickets_view_events_row, which onCreateViewHolder inflates for this holder.
         */
        init {
            eventImage = view.findViewById(R.id.tickets_iv_event_image)
            dateText = view.findViewById(R.id.tickets_tv_event_date)
            titleText = view.findViewById(R.id.tickets_tv_event_title)
            healthCheckIcon = view.findViewById(R.id.health_check)
            ticketCountText = view.findViewById(R.id.tickets_tv_ticket_count)
            sentText = view.findViewById(R.id.tickets_tv_sent)
            soldText = view.findViewById(R.id.tickets_tv_sold)
            pastEventOverlay = view.findViewById(R.id.tickets_past_event_overlay_main)
            statusLabel = view.findViewById(R.id.tickets_status_label)
            // Label the click action (16) of the event row for accessibility services
            ViewCompat.setAccessibilityDelegate(
                view.findViewById<ConstraintLayout>(R.id.tickets_event_layout),
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        // Calling super first keeps the default node info, and the added action
                        // only gives the click a spoken label from tickets_double_tap_tickets.
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                16,
                                this@ViewHolder.view.context.getString(R.string.tickets_double_tap_tickets)
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * These are the view type codes that items report through viewType and that onCreateViewHolder
     * switches on.
     */
    companion object {
        const val INVITE_SECTION = 0
        const val EVENT_SECTION = 1
        const val NO_EVENTS_SECTION = 2
    }
}
