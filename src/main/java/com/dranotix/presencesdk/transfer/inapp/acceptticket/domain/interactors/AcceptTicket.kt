/*
 * Turns one accept request into a cold flow that emits Loading, then Success or Error, and runs
 * the repository call each time the flow is collected.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptTicket(private val repository: AcceptTicketRepository) {

    operator fun invoke(inviteId: String): Flow<AcceptTicketResult> {

        return flow {
            emit(AcceptTicketResult.Loading)

            try {
                repository.acceptTicket(inviteId)
                emit(AcceptTicketResult.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emit(AcceptTicketResult.Error(e.toString()))
            }
        }
    }
}
