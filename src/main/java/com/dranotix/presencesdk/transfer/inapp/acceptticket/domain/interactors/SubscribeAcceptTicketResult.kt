/*
 * Sealed result for an invite's acceptance: still loading, or succeeded, each carrying the invite
 * id.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

sealed class SubscribeAcceptTicketResult {
    data class Success(val inviteId: String) : SubscribeAcceptTicketResult()
    data class Loading(val inviteId: String) : SubscribeAcceptTicketResult()
}
