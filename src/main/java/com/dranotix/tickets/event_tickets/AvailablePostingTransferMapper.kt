/*
 * Splits event tickets into those available for posting and those available for transfer, by exact
 * match of each status string to AVAILABLE.
 */
package com.dranotix.tickets.event_tickets

internal class AvailablePostingTransferMapper {

    companion object {
        private const val AVAILABLE_POSTING_OR_TRANSFER_STATUS = "AVAILABLE"
    }

    fun getAvailablePostingTransferTickets(
        tickets: List<TmxEventTicketsResponseBody.EventTicket>?
    ): TicketsFetcher.PostingTransferTickets {
        // A null list yields the default-constructed result.
        if (tickets == null) {
            return TicketsFetcher.PostingTransferTickets()
        }

        val postingTickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
        val transferTickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>()

        // The two checks are independent, so one ticket can appear in both lists, one of them, or
        // neither.
        tickets.forEach { eventTicketDto ->
            if (AVAILABLE_POSTING_OR_TRANSFER_STATUS == eventTicketDto.mTransferStatus)
                transferTickets.add(eventTicketDto)
            if (AVAILABLE_POSTING_OR_TRANSFER_STATUS == eventTicketDto.mPostingStatus)
                postingTickets.add(eventTicketDto)
        }

        return TicketsFetcher.PostingTransferTickets(postingTickets, transferTickets)
    }
}
