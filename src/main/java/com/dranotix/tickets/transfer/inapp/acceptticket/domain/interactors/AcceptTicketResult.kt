/*
 * These are the outcomes of one AcceptTicket run: Loading first, then at most one Success or
 * Error.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

sealed class AcceptTicketResult {
    object Loading : AcceptTicketResult()
    data class Error(val errorMsg: String, val inviteId: String) : AcceptTicketResult()
    object Success : AcceptTicketResult()

}
