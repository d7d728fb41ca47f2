/*
 * Wraps the repository lookup in a cold flow that emits Loading first, then exactly one Success or
 * Error, and repeats the lookup on each collection.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEventDetails(
    private val repository: EventDetailsRepository
) {
    operator fun invoke(inviteId : String): Flow<EventDetailsResult> = flow {
        emit(EventDetailsResult.Loading)
        val details = try {
            repository.getEventDetails(inviteId)
        } catch(e: Throwable){
            // Rethrows cancellation so that cancelling the collector is not reported as an Error.
            if (e is CancellationException) throw e
            // The message is e.toString(), so it includes the exception class name.
            emit(EventDetailsResult.Error(e.toString()))
            return@flow
        }
        emit(EventDetailsResult.Success(details))
    }
}
