/*
 * Runs one invite acceptance as a cold flow that first emits Loading and then calls the
 * repository. An Archtics response emits Success, a Host response is handed to PollingViewModel,
 * and any other source emits nothing more. Any failure is sent to the global error handler, the
 * helper's loading is marked complete, and an Error result is emitted. Cancellation also completes
 * the loading but is then rethrown.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository.AcceptTicketRepository
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import com.dranotix.tickets.transfer.inapp.polling.PollingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptTicket internal constructor(
    private val repository: AcceptTicketRepository,
    private val pollingModel: PollingViewModel
) {
    operator fun invoke(inviteId: String, eventId: String, orderId: String?, source: EventSource): Flow<AcceptTicketResult> = flow {
        emit(AcceptTicketResult.Loading)
        try {
            val acceptResponse = repository.acceptTicket(inviteId, eventId, orderId, source)
            when(source){
                // Host acceptance finishes through polling, so no Success is emitted here.
                EventSource.HOST -> pollingModel.startPolling(acceptResponse.pollingKey, acceptResponse.pollingRate, inviteId, source)
                EventSource.ARCHTICS -> emit(AcceptTicketResult.Success)
                else -> {}
            }
        } catch (exception: CancellationException) {
            AcceptTicketHelper.setInviteLoadingComplete(inviteId)
            // This is rethrown so that cancellation of the flow keeps propagating instead of
            // turning into an Error result.
            throw exception
        } catch (exception: Throwable) {
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(
                    exception.cause.hashCode().toDouble(),
                    exception.localizedMessage
                )
            )
            AcceptTicketHelper.setInviteLoadingComplete(inviteId)
            emit(AcceptTicketResult.Error(exception.toString(), inviteId))
        }
    }
}
