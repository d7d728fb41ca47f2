package com.belrelia.sdk.core.models

/**
 * An event's ticketing state (the event's `ticketing.statusId`); codes it does not know are [Unknown].
 */
enum class AXSEventTicketingStatus(val code: Int) {
    Unknown(0),
    OnSale(1),
    Cancelled(2),
    Postponed(3),
    Rescheduled(4),
    Suspended(5),
    ModifiedDate(6),
    ModifiedLocation(7),
    ModifiedDateAndLocation(8),
    RescheduledAndVenueChange(9),
    PostponedAllowSales(10);

    companion object {
        /** The spelling some callers use for [Cancelled]. */
        @JvmField
        val Canceled = Cancelled

        @JvmStatic
        fun parse(code: Int): AXSEventTicketingStatus = values().firstOrNull { it.code == code } ?: Unknown
    }
}
