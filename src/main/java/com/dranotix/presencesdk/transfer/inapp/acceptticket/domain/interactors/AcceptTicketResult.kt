/*
 * States emitted by AcceptTicket; Error carries the thrown exception's toString text.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

sealed class AcceptTicketResult {
    object Success : AcceptTicketResult()
    data class Error(val errorMsg: String) : AcceptTicketResult()
    object Loading : AcceptTicketResult()
}
