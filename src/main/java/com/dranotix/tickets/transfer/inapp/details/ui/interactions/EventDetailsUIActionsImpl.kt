/*
 * Fills the in-app transfer details screen of TransferInAppDetailsActivity from an
 * EventDetailUIModel and switches the accept button between its loading and normal states.
 * showDetails finds each view by id and, field by field, either shows formatted text or hides the
 * view when the data is missing. Section, row and seat text comes from a ticket built out of the
 * model's first ticket, passed with label strings to SeatSupressionManager. Event images load
 * through one Picasso instance kept in the companion object, so every instance of this class
 * shares it.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.squareup.picasso.Picasso
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.SeatSupressionManager
import com.dranotix.tickets.event_tickets.SeatSupressionLabels
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.getDisplayTextForLabel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.buildSenderInfo
import com.dranotix.tickets.util.DateUtil

/**
 * The activity supplies both the views and the string resources, so each method must run while its
 * layout is inflated; otherwise findViewById returns null and the non-null view calls fail.
 */
class EventDetailsUIActionsImpl(private val activity: TransferInAppDetailsActivity, private val configManager: ConfigManager) : EventDetailsUIActions {
    companion object {
        /**
         * The number of ", "-separated pieces a formatted date must have to be rewritten. For
         * example, "A, B, C" splits into three and is shown as "A, B @ C"; a string with two or
         * four pieces is shown unchanged.
         */
        const val DATE_SPLIT_PARTS: Int = 3

        /**
         * Set by the first picasso call and kept afterwards. It is built from the application
         * context, so it holds no reference to an activity.
         */
        private var sharedPicasso: Picasso? = null

        /**
         * Returns the cached instance, or builds one and stores it before returning it.
         */
        private fun picasso(context: Context): Picasso =
            sharedPicasso ?: Picasso.Builder(context.applicationContext).build().also { sharedPicasso = it }
    }

    override fun showDetails(event: EventDetailUIModel) {
        // set message
        activity.findViewById<TextView>(R.id.tickets_transfer_inapp_details_message).apply {
            // May be null or blank, and that decides which message format below is chosen.
            val senderInfo = buildSenderInfo(event.senderName, event.senderLastName, event.senderEmail)

            // The first matching branch wins, so the richest format is preferred. If there is no
            // ticket count, no format is chosen and the view is hidden. For example, a sender, a
            // count of 2 and a blank event name pick the sender-and-count format.
            val quantity = when {
                !senderInfo.isNullOrBlank() && event.ticketCount != null && !event.eventName.isNullOrBlank() -> R.plurals.tickets_transfer_in_app_details_message_with_sendername_ticketcount_eventname
                !senderInfo.isNullOrBlank() && event.ticketCount != null -> R.plurals.tickets_transfer_in_app_details_message_with_sendername_ticketcount
                event.ticketCount != null && !event.eventName.isNullOrBlank() -> R.plurals.tickets_transfer_in_app_details_message_with_ticketcount_eventname
                event.ticketCount != null -> R.plurals.tickets_transfer_in_app_details_message_with_ticketcount
                else -> null
            }?.let {
                // Every chosen resource gets the same arguments in the same order, and
                // String.format ignores arguments a format does not use. The first argument is the
                // plural quantity. Each branch that reaches here has already checked that
                // ticketCount is not null, so the ?: 0 fallbacks never take effect.
                HtmlCompat.fromHtml(
                    activity.resources.getQuantityString(
                        it,
                        event.ticketCount ?: 0,
                        senderInfo,
                        event.ticketCount ?: 0,
                        event.eventName ?: ""
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // A null result means no format applied, so the message view is collapsed instead of
            // showing stale text.
            if (quantity != null) {
                visibility = View.VISIBLE
                text = quantity
            } else {
                visibility = View.GONE
            }
        }

        // set image
        val context = activity.applicationContext
        // One shared Picasso instance is built on first use and reused on later calls. `fit()`
        // defers loading until the ImageView has been measured.
        picasso(context)
                .load(event.eventImageLink)
                .placeholder(R.drawable.tickets_placeholder_event_image)
                .fit()
                .into(activity.findViewById<ImageView>(R.id.tickets_iv_event_image))

        // set title
        activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_title).apply {
            // Only a null name hides the title; an empty name still shows an empty, visible view.
            event.eventName?.let {
                visibility = View.VISIBLE
                text = it

                // The live-stream icon goes at the end of the text. A false or null flag clears
                // the drawables, which removes an icon set by an earlier call on the same view.
                event.streamingEvent?.let { isStreamingEvent ->
                    if (isStreamingEvent) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickets_icon_live_stream, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                } ?: run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } ?: run {
                visibility = View.GONE
            }
        }

        // set date
        activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_date).apply {
            // A null or blank formatted date hides the date view.
            val formattedDate = DateUtil.getFormattedDate(this.context, event.date)?.takeIf { it.isNotBlank() }
            formattedDate?.let {
                visibility = View.VISIBLE

                // A date that cannot be split into exactly DATE_SPLIT_PARTS pieces is shown as
                // returned.
                val dateAndTime = it.split(", ")
                text = if (dateAndTime.size == DATE_SPLIT_PARTS) {
                    "${dateAndTime[0]}, ${dateAndTime[1]} @ ${dateAndTime[2]}"
                } else {
                    it
                }
            } ?: run {
                visibility = View.GONE
            }
        }

        // set venue
        activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_venue).apply {
            // A null venue hides the view; an empty venue is still shown.
            event.eventVenue?.let {
                visibility = View.VISIBLE
                text = it
            } ?: run {
                visibility = View.GONE
            }
        }

        // set tickets sent
        activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_tickets_sent).apply {
            // The count is used both to pick the plural form and as its format argument.
            event.ticketCount?.let {
                visibility = View.VISIBLE
                text = activity.resources.getQuantityString(R.plurals.tickets_event_tickets, it, it)
            } ?: run {
                visibility = View.GONE
            }
        }

        // set section, row and seat label
        activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_secrowseat).apply {
            // Only the first ticket is read. If the list is null or empty, every label is null and
            // each suppressed flag defaults to false.
            val testTicket = TmxEventTicketsResponseBody.EventTicket(
                    mSectionLabel = event.tickets?.firstOrNull()?.mSectionLabel,
                    mSectionLabelOverride = TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                            event.tickets?.firstOrNull()?.mSectionLabelOverride?.mSuppressed ?: false,
                            value = event.tickets?.firstOrNull()?.mSectionLabelOverride?.mValue
                    ),
                    mRowLabel = event.tickets?.firstOrNull()?.mRowLabel,
                    mRowLabelOverride = TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                            event.tickets?.firstOrNull()?.mRowLabelOverride?.mSuppressed ?: false,
                            value = event.tickets?.firstOrNull()?.mRowLabelOverride?.mValue
                    ),
                    mSeatLabel = event.tickets?.firstOrNull()?.mSeatLabel,
                    mSeatLabelOverride = TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                            event.tickets?.firstOrNull()?.mSeatLabelOverride?.mSuppressed ?: false,
                            value = event.tickets?.firstOrNull()?.mSeatLabelOverride?.mValue
                    )
            )

            // labels are resolved once, when the object is created
            val seatSupressionLabels = object : SeatSupressionLabels {
                private val generalAdmissionText: String = activity.getString(R.string.tickets_general_admission_label)
                private val defaultSectionText: String = activity.getString(R.string.tickets_section_label)
                private val defaultRowText: String = activity.getString(R.string.tickets_row_label)
                private val defaultSeatText: String = activity.getString(R.string.tickets_seat_label)
                // These display texts come from the same first ticket's raw labels. They are read
                // once, when the object is built, like the resource strings above.
                private val displaySectionText = event.tickets?.firstOrNull()?.mSectionLabel.getDisplayTextForLabel()
                private val displayRowText = event.tickets?.firstOrNull()?.mRowLabel.getDisplayTextForLabel()
                private val displaySeatText = event.tickets?.firstOrNull()?.mSeatLabel.getDisplayTextForLabel()

                override fun getGeneralAdmission(): String? = generalAdmissionText
                override fun getDefaultSectionLabel(): String? = defaultSectionText
                override fun getDefaultRowLabel(): String? = defaultRowText
                override fun getDefaultSeatLabel(): String? = defaultSeatText
                override fun getDisplaySectionLabel(): String? = displaySectionText
                override fun getDisplayRowLabel(): String? = displayRowText
                override fun getDisplaySeatLabel(): String? = displaySeatText
            }

            // The result supplies a title and a value for the section, the row and the seat.
            val testSeat = SeatSupressionManager(configManager, testTicket, seatSupressionLabels).invoke()

            // Each part is its title, a space and its value. The view is never hidden, so the text
            // is set even when the values are null.
            val section = "${testSeat.section.title} ${testSeat.section.value}"
            val row = "${testSeat.row.title} ${testSeat.row.value}"
            val seat = "${testSeat.seat.title} ${testSeat.seat.value}"
            text = "$section, $row, $seat"
        }

        // set note
        activity.findViewById<TextView>(R.id.tickets_transfer_inapp_details_note).apply {
            // A null or blank note hides the note view.
            event.note
                    ?.takeIf { it.isNotBlank() }?.let {
                        // Built the same way as for the message. It decides between the note
                        // format with a sender and the one without.
                        val senderInfo = buildSenderInfo(event.senderName, event.senderLastName, event.senderEmail)

                        visibility = View.VISIBLE
                        text = HtmlCompat.fromHtml(
                                if (!senderInfo.isNullOrBlank()) {
                                    activity.resources.getString(
                                            R.string.tickets_transfer_in_app_details_note_with_sender,
                                            senderInfo,
                                            it)
                                } else {
                                    activity.resources.getString(
                                            R.string.tickets_transfer_in_app_details_note,
                                            it)
                                },
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    } ?: run {
                visibility = View.GONE
            }
        }

        // Every showDetails call returns the accept button to its normal state, so a loading state
        // set by showLoading ends once the details are shown again.
        activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
                .setNormalState()
    }

    /**
     * Shows the message as a short toast tied to the activity; the screen's views are not changed.
     */
    override fun showError(errorMsg: String) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the accept button changes; the other views keep what showDetails last set.
     */
    override fun showLoading() {
        activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
                .setLoadingState()
    }

    /**
     * Same button reset that showDetails does at its end, without refilling any other view.
     */
    override fun showNormalState() {
        activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
                .setNormalState()
    }
}
