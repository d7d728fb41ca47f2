/*
 * Renders the details screen by looking up views in the activity by id and updating them. It
 * drives the accept button's loading and normal states, the transfer message, the title with an
 * optional live-stream icon, the date, the venue and an error toast. showDetails ends by setting
 * the button to its normal state, so a loading state set earlier is cleared once details are
 * shown.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import com.squareup.picasso.s
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal class EventDetailsUIActionsImpl(private val activity: TransferInAppDetailsActivity) :
    EventDetailsUIActions {

    override fun showLoading() {
        activity.findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setLoadingState()
    }

    /**
     * Picks one of four templates based on which of sender name and event name are non-blank. For
     * example, a blank sender with eventName "Concert" takes the event-name-only template.
     * senderName is non-null, so only blankness is checked for it, while eventName is also checked
     * for null.
     */
    private fun getTransferMessage(eventDetailsDTO: EventDetailUIModel): Spanned {
        val message = if (!eventDetailsDTO.senderName.isBlank() && !eventDetailsDTO.eventName.isNullOrBlank()) {
            activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_sendername_and_eventname)
                .format(eventDetailsDTO.senderName, eventDetailsDTO.eventName)
        } else if (!eventDetailsDTO.senderName.isBlank()) {
            activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_sendername)
                .format(eventDetailsDTO.senderName)
        } else if (!eventDetailsDTO.eventName.isNullOrBlank()) {
            activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_eventname)
                .format(eventDetailsDTO.eventName)
        } else {
            activity.getString(R.string.presence_sdk_transfer_in_app_details_message)
        }

        // Values are substituted before HTML parsing, so markup in the templates, and in the
        // substituted names, is rendered with legacy HTML mode.
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showDetails(event: EventDetailUIModel) {
        activity.findViewById<TextView>(R.id.presence_sdk_transfer_inapp_details_message).text = getTransferMessage(event)

        s.b(activity).a()
            .m(event.eventImageLink)
            .c(R.drawable.presence_sdk_placeholder_event_image)
            .f()
            .j(activity.findViewById<ImageView>(R.id.presence_sdk_iv_event_image))

        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_title).apply {
            setText(event.eventName)
            // Both branches set the end drawable, so a later call for a non-streaming event
            // removes an icon left by an earlier streaming one.
            if (event.streamingEvent) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.presence_sdk_icon_live_stream,
                    0
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_date).apply {
            // TextUtils.isEmpty treats null and "" alike and hides the view for both. A
            // whitespace-only date is still shown.
            if (!TextUtils.isEmpty(event.eventDate)) {
                visibility = View.VISIBLE
                text = event.eventDate
            } else {
                visibility = View.GONE
            }
        }

        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_venue).text = event.eventVenue
        activity.findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setNormalState()

    }

    /**
     * Shows a short toast only. Resetting the button is left to the caller through
     * showNormalState.
     */
    override fun showError(errorMsg: String) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showNormalState() {
        activity.findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setNormalState()
    }
}
