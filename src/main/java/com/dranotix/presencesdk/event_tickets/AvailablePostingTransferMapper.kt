/*
 * Splits tickets into two lists: those whose posting status is "AVAILABLE" and those whose
 * transfer status is "AVAILABLE".
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.event_tickets.TicketsFetcher.PostingTransferTickets
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket

class AvailablePostingTransferMapper {

    fun getAvailablePostingTransferTickets(tickets: List<EventTicket>?): PostingTransferTickets {
        // A null list yields PostingTransferTickets built with its default arguments.
        tickets ?: return PostingTransferTickets()

        val posting = mutableListOf<EventTicket>()
        val transfer = mutableListOf<EventTicket>()

        // The two checks are independent, so one ticket can appear in both lists. Putting the
        // constant first keeps the comparison working when a status is null.
        tickets.forEach { ticket ->
            if ("AVAILABLE" == ticket.mTransferStatus) {
                transfer.add(ticket)
            }
            if ("AVAILABLE" == ticket.mPostingStatus) {
                posting.add(ticket)
            }
        }
        return PostingTransferTickets(posting, transfer)
    }
}
