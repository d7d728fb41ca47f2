/*
 * Turns the repository's accept-state stream into SubscribeAcceptTicketResult values, one for each
 * helper update, each keyed by invite id.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class SubscribeAcceptTicket(private val repository: AcceptTicketRepository) {
    suspend operator fun invoke(): Flow<SubscribeAcceptTicketResult> {
        // mapLatest cancels an unfinished mapping when a new update arrives. This mapping never
        // suspends, so each update still yields one result.
        return repository.subscribe().mapLatest {
            when (it.loadingType) {
                AcceptTicketHelperModel.LoadingType.LOADING -> SubscribeAcceptTicketResult.Loading(it.inviteId)
                AcceptTicketHelperModel.LoadingType.DONE -> SubscribeAcceptTicketResult.Success(it.inviteId)
                AcceptTicketHelperModel.LoadingType.LOADING_COMPLETE -> SubscribeAcceptTicketResult.LoadingComplete(it.inviteId)
                // Failed results carry a fixed message and drop the invite id.
                AcceptTicketHelperModel.LoadingType.FAILED -> SubscribeAcceptTicketResult.Failed("Transfer Failed")
            }
        }
    }
}
