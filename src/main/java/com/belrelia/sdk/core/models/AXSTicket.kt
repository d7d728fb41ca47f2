package com.belrelia.sdk.core.models

/**
 * A ticket (a seat) of an order: its barcode, place, what may be done with it (sell, transfer,
 * forward), its listing and refund.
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
    val canSell: Boolean,
    val canTransfer: Boolean,
    val canForward: Boolean,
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
    /** The barcode's state (`barcode.statusId`); the order history can be filtered by its [code]. */
    enum class Status(val code: Int) {
        Unknown(0), Available(1), Listed(2), Shared(3), Forwarded(4), Transferred(5), Sold(6), Unavailable(7);

        val isAvailable: Boolean get() = this == Available
        val isShared: Boolean get() = this == Shared

        companion object {
            @JvmStatic
            fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
        }
    }

    data class Refund(
        val status: Status,
        val statusCode: Int,
        val deadline: AXSTime,
        val allowRefund: Boolean,
        val allowDonate: Boolean
    ) {
        enum class Status(val code: Int) {
            Unknown(0), Pending(1), Approved(2), Refunded(3), Donated(4), Error(5);

            companion object {
                @JvmStatic
                fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }
}
