/*
 * Maps the repository's shared progress stream into per-invite results, turning LOADING into
 * Loading and DONE into Success with the same invite ID.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscribeAcceptTicket(private val repository: AcceptTicketRepository) {

    suspend operator fun invoke(): Flow<SubscribeAcceptTicketResult> {
        return repository.subscribe().map {
            // This when is the lambda's result with no else branch, so a new LoadingType value
            // will not compile until it is handled here.
            when (it.loadingType) {
                AcceptTicketHelperModel.LoadingType.LOADING -> SubscribeAcceptTicketResult.Loading(
                    it.inviteId
                )
                AcceptTicketHelperModel.LoadingType.DONE -> SubscribeAcceptTicketResult.Success(it.inviteId)
            }
        }
    }
}
