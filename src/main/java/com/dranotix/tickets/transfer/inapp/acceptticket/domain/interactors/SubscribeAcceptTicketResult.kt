/*
 * Sealed set of accept-ticket subscription outcomes: three states carry the invite id, while a
 * failure carries only an error message.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

sealed class SubscribeAcceptTicketResult {
    data class Loading(val inviteId: String): SubscribeAcceptTicketResult()

    data class LoadingComplete(val inviteId: String): SubscribeAcceptTicketResult()

    data class Failed(val errorMsg: String): SubscribeAcceptTicketResult()

    data class Success(val inviteId: String): SubscribeAcceptTicketResult()
}
