package com.belrelia.sdk.core.api.barcode

import android.graphics.Bitmap
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSResponse
import com.belrelia.sdk.core.utils.BarcodeGenerator

/** Draws the tickets' barcodes: an e-ticket's QR code and a Flash Seats seat's barcode. */
class BarcodeRepository internal constructor(private val generator: BarcodeGenerator) {

    /** The QR code of [ticket]'s barcode in [order]; an error when the ticket has no barcode. */
    fun generateETicketQR(ticket: AXSTicket, order: AXSOrder): AXSResponse<Bitmap, AXSApiError> =
        ticket.barcode?.takeIf { it.isNotBlank() }
            ?.let { AXSResponse(generator.generateTicketQR(it), null, 0) }
            ?: AXSResponse(null, AXSApiError(), 0)

    /** The mobile ID code of a Flash Seats member (it changes with the time it is drawn at). */
    fun generateMobileIdQR(memberId: Long, mobileId: Long): Bitmap? = generator.generateMobileIdQR(memberId, mobileId)

    /** The seat's barcode, or null without one. */
    fun generateDigitalSeatBarcode(flashBarcode: String?): Bitmap? =
        flashBarcode?.takeIf { it.isNotBlank() }?.let { generator.generateSeatBarcode(it) }
}
