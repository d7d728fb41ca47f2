@file:JvmName("SeatSupressionManagerKt")

package com.dranotix.tickets.event_tickets

import android.text.TextUtils
import android.webkit.URLUtil
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import java.util.Locale

/**
 * Returns "-" if the label is empty or is a URL,
 * otherwise the label itself
 */
fun String?.getDisplayTextForLabel() : String {
    if (this.isNullOrEmpty()) return "-"
    // URLs are hidden behind the same placeholder as empty labels.
    return if (URLUtil.isValidUrl(this)) "-" else this
}

//Remove empty strings and adding "/" between non blank ones
fun getFormattedSeatInfoLabel(vararg items: String): String {
    // Example: ("A", " ", "12") gives "A / 12".
    return items.filter { it.isNotBlank() }.joinToString(" / ")
}

/**
 * Seat Information
 */
fun TmxEventTicketsResponseBody.EventTicket.getSeatInfo() : String {
    var seatInfo = "-"
    // RANGE with a quantity of one shows only the first seat; with more it shows "from-thru"; a
    // quantity of zero or less keeps "-".
    if (mSeatType != null && mSeatType.equals("RANGE", ignoreCase = true)) {
        if (mThirdPartySeatQty == 1) {
            // range of seat with 1 seat available
            if (!TextUtils.isEmpty(mThirdPartySeatFrom)) {
                seatInfo = mThirdPartySeatFrom!!
            }
        } else if (mThirdPartySeatQty > 1) {
            // range of seat with sequential number
            seatInfo = String.format(Locale.getDefault(), "%s-%s", mThirdPartySeatFrom, mThirdPartySeatThru)
        }
    } else {
        // GA and empty single-seat labels both leave the "-" placeholder.
        if (isSeatTypeGA()) {
            // seat type is "GA (General Admission)", the placeholder stays
        } else {
            // single seat
            val seatLabel = mSeatLabel
            if (seatLabel != null && seatLabel.count() != 0)
                seatInfo = seatLabel
        }
    }
    return seatInfo
}

/**
 * True only for host-sourced tickets in the US or Canada config.
 */
fun isTicketHostUSCA(ticket: TmxEventTicketsResponseBody.EventTicket, configManager: ConfigManager) : Boolean {
    return ticket.source == EventSource.HOST && (configManager.isUS || configManager.isCanada)
}
