/*
 * Adds to the shared ticket-details view model the two values the outbox screen reads: how many
 * seconds ago the cached order history was updated, and a bitmap decoded from a ticket's Base64
 * barcode.
 */
package com.belrelia.sdk.ui.content.tickets.details.outbox

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.content.events.EventsRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel

/**
 * Decodes ticket barcodes and tells how long ago the cached order history was updated.
 */
class OutboxViewModel(order: AXSOrder,
                      ticketsRepository: TicketsRepository = AXSSDK.user.tickets,
                      eventsRepository: EventsRepository = AXSSDK.events,
                      config: AXSSDK.Config = AXSSDK.config)
    : TicketDetailsBaseViewModel(order, { _ -> }, ticketsRepository, eventsRepository, config) {

    // Read once at construction and never refreshed. It is null when the cache has no data or no
    // update time.
    val lastUpdated: Int? = ticketsRepository.getCachedOrderHistory().data?.updated?.secondsAgo()

    // Returns null when the ticket has no rendered barcode, or when BitmapFactory cannot decode
    // the bytes.
    fun getTicketBarcode(ticket: AXSTicket): Bitmap? {
        ticket.renderedBarcode?.let {
            val imageBytes = Base64.decode(it, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        return null
    }
}
