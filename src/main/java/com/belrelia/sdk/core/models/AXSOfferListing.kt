package com.belrelia.sdk.core.models

/**
 * A resale listing of seats: its id, price per ticket, dates, how the seats may be split and when
 * the listing expires.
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
    /** How many of the listed seats a buyer may take, by the listing's `splitFormat`. */
    enum class SplitFormat(val code: Int) {
        AllTogether(0),
        AnyNumber(1),
        OnlyEven(2);

        companion object {
            @JvmStatic
            fun parse(code: Int): SplitFormat? = values().firstOrNull { it.code == code }
        }
    }

    /** When the listing ends, by its `expirationFormat`. */
    enum class ExpirationFormat(val code: Int) {
        AtEventStartTime(0),
        OneHourBeforeEvent(1),
        OneHourAfterEventStart(2),
        OneDayBeforeEvent(3),
        OneDayFromNow(4),
        OneWeekFromNow(5);

        companion object {
            private const val HOUR = 3600000L
            private const val DAY = 24 * HOUR

            @JvmStatic
            fun parse(code: Int): ExpirationFormat? = values().firstOrNull { it.code == code }
        }

        /** The time a listing made at [now] for an event starting at [eventStart] expires. */
        fun toDate(now: AXSTime, eventStart: AXSTime): AXSTime = when (this) {
            AtEventStartTime -> eventStart
            OneHourBeforeEvent -> eventStart - HOUR
            OneHourAfterEventStart -> eventStart + HOUR
            OneDayBeforeEvent -> eventStart - DAY
            OneDayFromNow -> now + DAY
            OneWeekFromNow -> now + 7 * DAY
        }
    }
}
