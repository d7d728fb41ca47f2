/*
 * Turns ticket seat data into display text and maps a suppressed-label field onto a seat location
 * state.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * A blank section or row is dropped along with its slash, so ("A", "", "5") gives "A/5". The seat
 * is always appended.
 */
fun getFormattedSeatInfoLabel(section: String, row: String, seat: String): String =
    "${if (section.isNotBlank()) "$section/" else ""}" +
            "${if (row.isNotBlank()) "$row/" else ""}$seat"

/**
 * Default with title "Row" and null info gives "Row -". Suppressed always gives an empty string.
 */
fun SeatLocationStateType.getLabel(defaultTitle: String, info: String?): String {
    val text = if (info.isNullOrBlank()) "-" else info
    return when (this) {
        is SeatLocationStateType.Default -> "$defaultTitle $text"
        is SeatLocationStateType.Overriden -> "$value $text"
        is SeatLocationStateType.Suppressed -> ""
    }
}

fun getSeatLocationStatus(suppressedLabel: TmxEventTicketsResponseBody.EventTicket.SuppressedLabel?): SeatLocationStateType =
    when {
        suppressedLabel == null -> SeatLocationStateType.Default
        suppressedLabel.mSuppressed -> SeatLocationStateType.Suppressed
        else -> SeatLocationStateType.Overriden(suppressedLabel.mValue!!)
    }
