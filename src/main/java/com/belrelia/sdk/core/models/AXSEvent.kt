package com.belrelia.sdk.core.models

/**
 * An event of an order (the product's `event` in the order history): title, times, venue, the
 * ticketing state and the Flash Seats categories of its product.
 */
data class AXSEvent(
    val id: String,
    val title: String,
    val presentedBy: String?,
    val supporting: String?,
    val startDate: AXSTime,
    val startDateUTC: AXSTime,
    val doorsOpenedTime: AXSTime,
    val doorsOpenedTimeUTC: AXSTime,
    val venue: AXSVenue,
    val imageUrl: String?,
    val description: String?,
    val isDateOnly: Boolean,
    val ticketingStatus: AXSEventTicketingStatus,
    val isStub: Boolean,
    val tickets: List<AXSTicket>,
    val flashEventCategories: List<FlashEventCategory> = emptyList()
) {
    /** The Flash Seats category codes a product lists; unknown codes are dropped. */
    enum class FlashEventCategory(val code: Int) {
        Concert(1), Sports(2), Family(3), Theater(4), Other(5);

        companion object {
            @JvmStatic
            fun parse(code: Int): FlashEventCategory? = values().firstOrNull { it.code == code }
        }
    }
}
