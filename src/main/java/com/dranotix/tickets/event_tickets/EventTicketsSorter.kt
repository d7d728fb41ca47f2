/*
 * Derives a display status for each ticket from its transfer, posting and type fields, and sorts
 * ticket lists by that status and then by seat location. The status rank is the first sort key.
 * Section labels are split into letters and digits so that the numeric part compares as a number.
 */
package com.dranotix.tickets.event_tickets

/**
 * Sorting extensions for event tickets
 *
 * Ticket ordering is based on the following:
 *
 * * [EventTicketStatus]
 * * Section Label
 * * Section Number
 * * Row Label
 * * Seat Label
 */
internal fun TmxEventTicketsResponseBody.EventTicket.getStatus(): EventTicketStatus {
    // Branches are checked in order, so a ticket with both a pending transfer and a posting
    // reports SENT. String matches here ignore case.
    return when {
        "TRANSFER PENDING".equals(mTransferStatus, true) -> EventTicketStatus.SENT
        "PENDING POSTED".equals(
            mPostingStatus,
            true
        ) || "POSTED".equals(mPostingStatus, true) -> EventTicketStatus.LISTED
        "TRANSFER COMPLETE".equals(mTransferStatus, true) -> EventTicketStatus.CLAIMED
        "PENDING SOLD".equals(
            mPostingStatus,
            true
        ) || "SOLD".equals(mPostingStatus, true) -> EventTicketStatus.SOLD
        isVoidedOrder -> EventTicketStatus.VOIDED
        "PENDING CANCELED".equals(
            mPostingStatus,
            true
        ) || "CANCELED".equals(mPostingStatus, true) -> EventTicketStatus.CANCELED
        "UPSELL".equals(mTicketType, true) -> EventTicketStatus.UPSELL
        else -> EventTicketStatus.REGULAR
    }
}

/**
 * A lower rank sorts earlier: regular tickets come first and canceled tickets come last.
 */
private fun EventTicketStatus.statusRank() = when (this) {
    EventTicketStatus.CANCELED -> 7
    EventTicketStatus.VOIDED -> 6
    EventTicketStatus.SOLD -> 5
    EventTicketStatus.CLAIMED -> 4
    EventTicketStatus.LISTED -> 3
    EventTicketStatus.SENT -> 2
    EventTicketStatus.UPSELL -> 1
    EventTicketStatus.REGULAR -> 0
}

internal fun List<TmxEventTicketsResponseBody.EventTicket>.sort(): List<TmxEventTicketsResponseBody.EventTicket> {
    val byStatus: Comparator<TmxEventTicketsResponseBody.EventTicket> =
        compareBy { it.getStatus().statusRank() }
    // Digits are stripped so that sections group by their letters; a null label sorts before any
    // other label.
    val compareSection: Comparator<TmxEventTicketsResponseBody.EventTicket> =
        byStatus.thenBy { it.mSectionLabel?.replace("[0-9]".toRegex(), "") }
    // The digits compare as an integer, so "A2" comes before "A10". A label without digits gives
    // null and sorts first among labels with the same letters.
    val compareSectionNumber: Comparator<TmxEventTicketsResponseBody.EventTicket> =
        compareSection.thenBy { it.mSectionLabel?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() }
    val compareRow: Comparator<TmxEventTicketsResponseBody.EventTicket> =
        compareSectionNumber.thenBy { it.mRowLabel }
    val compareSeat: Comparator<TmxEventTicketsResponseBody.EventTicket> =
        compareRow.thenBy { it.mSeatLabel }
    return sortedWith(compareSeat)
}
