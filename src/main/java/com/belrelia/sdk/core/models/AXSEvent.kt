package com.belrelia.sdk.core.models

/**
 * An event of the user's orders: title, times (local and UTC), venue and ticketing state.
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
    /** A Flash Seats event category, by its code in the product's `flashEventCategories`. */
    data class FlashEventCategory(val code: Int) {
        companion object {
            @JvmStatic
            fun parse(code: Int): FlashEventCategory? = FlashEventCategory(code)
        }
    }
}
