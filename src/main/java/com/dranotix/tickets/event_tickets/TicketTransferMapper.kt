/*
 * Builds one event ticket per transfer item, in input order. Each ticket combines event-wide
 * fields from eventInfo with that item's transfer, seat and status details.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody

internal class TicketTransferMapper {

    fun map(
        eventInfo: TmxEventListModel.EventInfo,
        transferItemList: MutableList<TmxTransferDetailsResponseBody.TmxTransferDetailItem>
    ): MutableList<TmxEventTicketsResponseBody.EventTicket> {
        val eventTicketList: MutableList<TmxEventTicketsResponseBody.EventTicket> = mutableListOf()
        transferItemList.forEach { item ->
            eventTicketList.add(
                TmxEventTicketsResponseBody.EventTicket().apply {
                    this.mTransferDate = item.transferDate
                    this.mTransferId = item.transferId
                    this.recipient = item.recipient
                    this.mStreamingEvent = eventInfo.mStreamingEvent
                    this.source = eventInfo.mSource
                    this.mUseTmtt = eventInfo.mUseTmtt
                    this.mRefOrderId = item.refOrderId
                    this.mSectionLabel = item.sectionLabel
                    this.mRowLabel = item.rowLabel
                    // ifBlank turns a blank end seat into null, so the label is only the start
                    // seat; start 3 and end 6 give "3-6".
                    item.endSeatNumber?.ifBlank { null }?.let {
                        this.mSeatLabel = "${item.startSeatNumber}-${item.endSeatNumber}"
                    } ?: run { this.mSeatLabel = item.startSeatNumber.toString() }
                    // The item's ticketCount is stored as the number of tickets sent in this
                    // transfer.
                    this.mTransferSentCount = item.ticketCount
                    // Matching is exact and case sensitive; any other status leaves
                    // mTransferStatus at its default.
                    when (item.status) {
                        "complete" -> this.mTransferStatus = "TRANSFER COMPLETE"
                        "pending" -> this.mTransferStatus = "TRANSFER PENDING"
                    }
                })
        }

        return eventTicketList
    }

}
