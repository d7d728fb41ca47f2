/*
 * Turns transfer detail items into EventTicket rows, one per item in input order. Each row
 * combines the item's transfer, order and seat fields with the streaming, host and Tmtt flags from
 * the given EventInfo. Seat labels and transfer status text are derived from each item.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

internal class TicketTransferMapper {

    /**
     * Only the statuses "complete" and "pending" set a label. Any other status leaves
     * mTransferStatus untouched.
     */
    private fun setTransferStatus(ticket: TmxEventTicketsResponseBody.EventTicket, item: TmxTransferDetailItem) {
        if ("complete" == item.getStatus()) {
            ticket.mTransferStatus = "TRANSFER COMPLETE"
        }
        if ("pending" == item.getStatus()) {
            ticket.mTransferStatus = "TRANSFER PENDING"
        }
    }

    fun map(eventInfo: TmxEventListModel.EventInfo, transferItemList: List<TmxTransferDetailItem>): List<TmxEventTicketsResponseBody.EventTicket> {
        val ticketList: MutableList<TmxEventTicketsResponseBody.EventTicket> = ArrayList()
        for (item in transferItemList) {
            val ticket: TmxEventTicketsResponseBody.EventTicket = TmxEventTicketsResponseBody.EventTicket()
            ticket.mTransferDate = item.getTransferDate()
            ticket.mTransferId = item.getTransferId()
            ticket.setRecipient(item.getRecipient());

            ticket.mStreamingEvent = eventInfo.mStreamingEvent;
            ticket.mIsHostTicket = eventInfo.mIsHostEvent;
            ticket.mUseTmtt = eventInfo.mUseTmtt;

            ticket.mRefOrderId = item.getRefOrderId()
            ticket.mSectionLabel = item.getSectionLabel()
            ticket.mRowLabel = item.getRowLabel()

            // A non-blank end seat yields a range, so start 12 and end 15 give "12-15". Otherwise
            // only the start seat is used.
            if (item.getEndSeatNumber()?.isNotBlank() == true) {
                ticket.mSeatLabel = "${item.getStartSeatNumber()}-${item.getEndSeatNumber()}"
            } else {
                ticket.mSeatLabel = "${item.getStartSeatNumber()}"
            }

            ticket.mTransferSentCount = item.getTicketCount()

            setTransferStatus(ticket, item)

            ticketList.add(ticket)
        }
        return ticketList
    }
}
