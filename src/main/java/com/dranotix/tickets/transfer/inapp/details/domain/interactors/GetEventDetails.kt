/*
 * Wraps a repository load in a cold flow that emits Loading first. It then emits either Success
 * with the details, or Error with a message after reporting the failure to the shared error
 * handler.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetEventDetails(private val repository: EventDetailsRepository) {

    operator fun invoke(eventId: String, inviteId: String, source: EventSource): Flow<EventDetailsResult> = flow {
        emit(EventDetailsResult.Loading)
        val eventDetails = try {
            repository.getEventDetails(eventId, inviteId, source)
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation is not reported as a load error.
            if (throwable is CancellationException) throw throwable
            var errorCode = 0
            var errorMessage: String = ""

            when (throwable) {
                is HttpException -> {
                    errorCode = throwable.code()
                    errorMessage = throwable.message()
                }
                is IOException, is Exception -> {
                    // Any non-HTTP Exception lands here with the hash of its cause as the code; a
                    // null cause gives 0. A Throwable that is not an Exception matches no branch
                    // and is reported as code 0 with an empty message.
                    errorCode = throwable.cause.hashCode()
                    errorMessage = throwable.message ?: ""
                }
            }

            HandlerErrorResponse.handlerError
                .sendErrorResponse(ErrorResponse(errorCode.toDouble(), errorMessage))
            emit(EventDetailsResult.Error(errorMessage))
            // Ends the flow here so that Success is never emitted after Error.
            return@flow
        }
        emit(EventDetailsResult.Success(eventDetails))
    }
}
