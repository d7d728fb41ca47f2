package com.belrelia.sdk.core.models

/**
 * A seat of an order: its barcode (`statusId` gives its status), place, fulfilment and the
 * transfer, resale and refund information the servers send with it.
 */
data class AXSTicket(
    val id: String,
    val barcode: String?,
    val renderedBarcode: String?,
    val barcodeCustomerName: String?,
    val status: Status,
    val section: String,
    val row: String?,
    val seatNumber: String,
    val isDeliveryDelayed: Boolean,
    val isFlashSeat: Boolean,
    val isETicket: Boolean,
    val eventName: String,
    val isGA: Boolean,
    val description: String?,
    val isResaleAllowed: Boolean,
    val isTransferAllowed: Boolean,
    val isForwardAllowed: Boolean,
    val externalSeatInfo1: String?,
    val externalSeatInfo2: String?,
    val flashBarcode: String?,
    val lastScannedDate: AXSTime,
    val isBarcodeValid: Boolean,
    val seatAttributes: String?,
    val ticketPriceCode: String?,
    val rowPrintDescription: String?,
    val sectionPrintDescription: String?,
    val neighborhood: String?,
    val fulfillmentId: String?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val itemNumber: Long?,
    val seatId: String?,
    val primarySeatId: String?,
    val forwardedTo: AXSTransferRecipient?,
    val listing: AXSOfferListing?,
    val primaryOrderId: String?,
    val refund: Refund?
) {
    val canSell: Boolean get() = isResaleAllowed

    /** The seat's price code as printed (the selectable ticket rows' second line). */
    val priceCode: String? get() = ticketPriceCode

    /** The seat's number, as the ticket rows show it. */
    val seat: String get() = seatNumber

    val canTransfer: Boolean get() = isTransferAllowed

    val canForward: Boolean get() = isForwardAllowed

    /** The barcode's status, by its `statusId`. */
    enum class Status(val code: Int) {
        Unknown(0),
        Available(1),
        Forwarded(2),
        Shared(3),
        Listed(4),
        Unavailable(5);

        val isAvailable: Boolean get() = this == Available

        val isShared: Boolean get() = this == Shared

        companion object {
            @JvmStatic
            fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
        }
    }

    /** A refund of the seat: its status (and the raw status id), deadline and what it allows. */
    data class Refund(
        val status: Status,
        val code: Int,
        val deadline: AXSTime,
        val allowRefund: Boolean,
        val allowDonate: Boolean
    ) {
        enum class Status(val code: Int) {
            Unknown(0),
            Pending(1),
            Approved(2),
            Refunded(3),
            Error(4),
            Donated(5);

            companion object {
                @JvmStatic
                fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }
}
