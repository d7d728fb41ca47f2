/*
 * Maps an event's ticketing status, or an order's refund status, to display text and a theme
 * color, and maps an event status to a locale-specific support link. The order overload checks the
 * refund first and falls back to the event-status mapping only when there is no refund or its
 * status is none of the four handled values. Colors come from theme attributes with 0 passed as
 * the fallback, and text and links come from string resources. Unmapped statuses yield null from
 * every method, so callers must cope with a missing banner or link.
 */
package com.belrelia.sdk.ui.data

import android.content.Context
import androidx.annotation.ColorInt
import com.belrelia.sdk.core.models.AXSEventTicketingStatus
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.getThemeColor
import java.util.Locale

internal object AXSTicketingStatusUtils {

    /**
     * Display data for one status: header and shortDescription are always set, while
     * fullDescription and altFullDescription are filled only for some statuses and stay null
     * otherwise.
     */
    class Info(
        @ColorInt
        val color: Int,
        val header: String,
        val shortDescription: String,
        val fullDescription: String? = null,
        val altFullDescription: String? = null
    )

    /**
     * Canceled is the only status that uses the secondary error color; the others use the primary
     * color. Postponed and Rescheduled share one entry, and the three modified statuses all carry
     * the same alternative full description.
     */
    fun getInfo(context: Context, status: AXSEventTicketingStatus): Info? {
        return when (status) {
            AXSEventTicketingStatus.Canceled -> Info(
                color = context.getThemeColor(R.attr.axsErrorSecondaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_cancelled_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_cancelled)
            )
            AXSEventTicketingStatus.Postponed,
            AXSEventTicketingStatus.Rescheduled -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_postponed_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_postponed)
            )
            AXSEventTicketingStatus.Suspended -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_suspended_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_suspended)
            )
            AXSEventTicketingStatus.ModifiedDate -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_rescheduled_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_rescheduled),
                altFullDescription = context.getString(R.string.axs_shared_event_status_alt_full_description)
            )
            AXSEventTicketingStatus.ModifiedLocation -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_venue_changed_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_venue_changed),
                altFullDescription = context.getString(R.string.axs_shared_event_status_alt_full_description)
            )
            AXSEventTicketingStatus.ModifiedDateAndLocation -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_shared_event_status_rescheduled_and_venue_changed_full),
                shortDescription = context.getString(R.string.axs_shared_event_status_rescheduled_and_venue_changed),
                altFullDescription = context.getString(R.string.axs_shared_event_status_alt_full_description)
            )
            else -> null
        }
    }

    fun getInfo(context: Context, order: AXSOrder): Info? {
        // The refund status decides first. A null refund, or a status other than the four below,
        // reaches the else branch, which delegates to the event-status overload: for example, an
        // order with no refund for a Canceled event gets the Canceled info.
        return when (order.refund?.status) {
            // Pending repeats one string as header and short description and is the only refund
            // case with a fullDescription.
            AXSOrder.Refund.Status.Pending -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_your_tickets_order_refund_pending),
                shortDescription = context.getString(R.string.axs_your_tickets_order_refund_pending),
                fullDescription = context.getString(R.string.axs_ticket_detail_refund_pending_message)
            )
            AXSOrder.Refund.Status.Approved -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_your_tickets_order_refund_approved),
                shortDescription = context.getString(R.string.axs_your_tickets_order_refund_approved)
            )
            // Error is the only refund case that uses the error color, and it puts its message in
            // altFullDescription rather than fullDescription.
            AXSOrder.Refund.Status.Error -> Info(
                color = context.getThemeColor(R.attr.axsErrorColor, 0),
                header = context.getString(R.string.axs_your_tickets_order_refund_problem),
                shortDescription = context.getString(R.string.axs_your_tickets_order_refund_problem),
                altFullDescription = context.getString(R.string.axs_ticket_detail_refund_error_message)
            )
            AXSOrder.Refund.Status.Donated -> Info(
                color = context.getThemeColor(R.attr.axsPrimaryColor, 0),
                header = context.getString(R.string.axs_your_tickets_order_refund_donated),
                shortDescription = context.getString(R.string.axs_your_tickets_order_refund_donated)
            )
            else -> getInfo(context, order.event.ticketingStatus)
        }
    }

    /**
     * Picks a string resource id from the status and the device's default locale, then resolves
     * it. Only Canceled and Postponed/Rescheduled vary by region; the other handled statuses
     * always get the US link.
     */
    fun getSupportUrl(context: Context, status: AXSEventTicketingStatus): String? {
        val locale = Locale.getDefault()
        val country = locale.country
        val language = locale.language
        val linkId = when (status) {
            AXSEventTicketingStatus.Canceled -> when {
                // This check runs before the UK and SE branches and ignores case, so es-US gets
                // the Spanish link while en-US falls through to the US default.
                country.equals("US", true) && language.equals("es", true) ->
                    R.string.axs_url_es_cancelled_event_info
                // Both the "UK" and "GB" country codes select the UK link; any other country,
                // including a blank one, ends at the US link.
                country.equals("UK", true) || country.equals("GB", true) ->
                    R.string.axs_url_uk_cancelled_event_info
                country.equals("SE", true) ->
                    R.string.axs_url_se_cancelled_event_info
                else ->
                    R.string.axs_url_us_cancelled_event_info
            }
            AXSEventTicketingStatus.Postponed,
            AXSEventTicketingStatus.Rescheduled -> when {
                country.equals("US", true) && language.equals("es", true) ->
                    R.string.axs_url_es_postponed_event_info
                country.equals("UK", true) || country.equals("GB", true) ->
                    R.string.axs_url_uk_postponed_event_info
                country.equals("SE", true) ->
                    R.string.axs_url_se_postponed_event_info
                else ->
                    R.string.axs_url_us_postponed_event_info
            }
            AXSEventTicketingStatus.Suspended ->
                R.string.axs_url_us_suspended_event_info
            AXSEventTicketingStatus.ModifiedDate,
            AXSEventTicketingStatus.ModifiedLocation,
            AXSEventTicketingStatus.ModifiedDateAndLocation ->
                R.string.axs_url_us_rescheduled_event_info
            else -> null
        }
        // A null id, for statuses without a link, returns null without reading resources.
        return linkId?.let(context::getString)
    }

}
