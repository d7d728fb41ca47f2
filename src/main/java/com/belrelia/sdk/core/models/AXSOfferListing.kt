package com.belrelia.sdk.core.models

/**
 * A ticket's listing for sale: price per ticket, when it was made and expires, how the tickets may
 * be split and the seller's notes.
 */
data class AXSOfferListing(
    val listingId: String,
    val pricePerTicket: Float,
    val createdDate: AXSTime,
    val expiryDate: AXSTime,
    val splitFormat: SplitFormat?,
    val expirationFormat: ExpirationFormat?,
    val sellerNotes: String?
) {
    enum class SplitFormat(val code: Int) {
        AnyNumber(0), OnlyEven(1), AllTogether(2);

        companion object {
            @JvmStatic
            fun parse(code: Int): SplitFormat? = values().firstOrNull { it.code == code }
        }
    }

    enum class ExpirationFormat(val code: Int) {
        AtEventStartTime(0), OneHourAfterEventStart(1), OneHourBeforeEvent(2), OneDayBeforeEvent(3),
        OneDayFromNow(4), OneWeekFromNow(5);

        companion object {
            @JvmStatic
            fun parse(code: Int): ExpirationFormat? = values().firstOrNull { it.code == code }
        }
    }
}
