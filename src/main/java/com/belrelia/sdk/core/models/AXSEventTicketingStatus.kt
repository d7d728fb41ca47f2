package com.belrelia.sdk.core.models

/**
 * An event's ticketing state, by the ticketing status id the servers send (`ticketing.statusId`,
 * and the `ticketingStatusIds` search parameter).
 */
enum class AXSEventTicketingStatus(val code: Int) {
    Unknown(0),
    Canceled(2),
    Cancelled(3),
    Postponed(4),
    PostponedAllowSales(5),
    Rescheduled(6),
    RescheduledAndVenueChange(7),
    Suspended(8),
    ModifiedDate(9),
    ModifiedLocation(10),
    ModifiedDateAndLocation(11);

    companion object {
        @JvmStatic
        fun parse(code: Int): AXSEventTicketingStatus = values().firstOrNull { it.code == code } ?: Unknown
    }
}
