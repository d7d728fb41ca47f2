/*
 * Converts resale posting items into EventTicket rows for the event ticket list. Each posting
 * gives at most one ticket, built from its first ticket. Postings with no tickets or with status
 * AVAILABLE are skipped. Multi-seat postings get a seat range label and no barcode or transfer
 * fields, and a NOT AVAILABLE status is shown as POSTED.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody

internal class TicketPostingMapper {

    fun map(postingItemList: List<TmxPostingDetailsResponseBody.TmxPostingItem>): List<TmxEventTicketsResponseBody.EventTicket> {
        val ticketList: MutableList<TmxEventTicketsResponseBody.EventTicket> = ArrayList()
        for (postingItem in postingItemList) {

            var tickets = postingItem.getTickets()
            if (tickets == null || tickets.isEmpty()) {
                continue
            }
            val ticketAPI = tickets.first()

            // postings whose status is AVAILABLE get no ticket obj
            if ("AVAILABLE" == ticketAPI.postingStatus) {
                continue
            }

            val ticket: TmxEventTicketsResponseBody.EventTicket = TmxEventTicketsResponseBody.EventTicket()
            // This is the posting-level id. It is replaced below by the ticket-level postingId
            // whenever that is non-null.
            ticket.mPostingId = postingItem.getPostingId()
            ticket.mPosting = TmxPostingDetailsResponseBody.TmxPostingItem(postingItem)
            ticket.mSectionLabel = ticketAPI.sectionLabel
            ticket.mRowLabel = ticketAPI.rowLabel
            ticket.mOrderId = ticketAPI.orderId
            ticket.mTicketType = ticketAPI.ticketType

            ticketAPI.postingId?.let {
                ticket.mPostingId = it
            }

            ticket.mTicketPrice = ticketAPI.ticketPrice
            ticket.mIsHostTicket = ticketAPI.isHostTicket;
            ticket.mTicketId = ticketAPI.ticketId
            ticket.mSeatPostingId = ticketAPI.seatPostingId


            // With more than one ticket, the seat label runs from the first to the last seat, so
            // seats 5 and 8 give "5-8". Barcode, render and transfer status are copied only for a
            // single ticket.
            tickets = if (tickets.size > 1) tickets else null
            if (tickets != null) {
                ticket.mSeatLabel =  ticketAPI.seatLabel + "-" + tickets.get(tickets.size - 1).seatLabel;
            } else {
                ticket.mSeatLabel =  ticketAPI.seatLabel;
                ticket.setBarcode(ticketAPI.barcode)
                ticket.setBarcodeUrl(ticketAPI.barcodeUrl)
                ticket.mRenderStatus = ticketAPI.renderStatus
                ticket.mTransferStatus = ticketAPI.transferStatus;
            }

            if ("NOT AVAILABLE" == ticketAPI.postingStatus) {
                ticket.mPostingStatus = "POSTED";
            } else {
                ticket.mPostingStatus = ticketAPI.postingStatus;
            }

            ticketList.add(ticket)
        }
        return ticketList
    }
}
