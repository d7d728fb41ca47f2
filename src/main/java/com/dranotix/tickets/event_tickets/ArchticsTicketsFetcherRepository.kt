/*
 * Fetches Archtics event tickets over HTTP through a Retrofit service and wraps the outcome in
 * Either. On success the response body is returned as Data. Any failure other than coroutine
 * cancellation becomes an error code and message that are sent to the shared error handler. The
 * caller then gets an Error with an empty string, so the details reach only that handler.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal class ArchticsTicketsFetcherRepository(
    private val service: Service
) : TicketsFetcherRepository {
    /**
     * Retrofit interface whose implementation is passed in; its fixed header marks each request as
     * Archtics.
     */
    interface Service {
        /**
         * API for Archtics events.
         */
        @GET("events/securetickets/{eventId}.json")
        @Headers("isArchtics: true")
        suspend fun getTickets(
            @Header("X-Tmx-Global-User-Id")
            globalId: String,
            @Path("eventId") eventId: String,
            @Query("nfcCapableDevice") nfcCapableDevice: Boolean
        ): TmxEventTicketsResponseBody
    }

    /**
     * Throws only on cancellation; failures are reported to the shared error handler and returned
     * as an Error with an empty message.
     */
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        return try {
            // A null event id is sent as an empty path segment rather than failing before the
            // call.
            val ticketsResponse =
                service.getTickets(
                    globalId,
                    eventInfo.mEventId ?: "",
                    isNfcSupported
                )

            Either.Data(ticketsResponse)
        } catch (ex: Throwable) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as an
            // error.
            if (ex is CancellationException) throw ex
            var errorCode = 0
            var errorMessage: String

            if (ex is HttpException) {
                errorCode = ex.code()
                errorMessage = ex.message()
            } else if (ex is IOException || ex is Exception) {
                // Every Exception matches this branch, so only non-Exception throwables reach the
                // else. The code is the hash of the cause, which is 0 when there is no cause.
                errorCode = ex.cause.hashCode()
                errorMessage = ex.message.orEmpty()
            } else { // or any other possible exception ...
                errorMessage = ""
            }
            HandlerErrorResponse.handlerError.sendErrorResponse(
                ErrorResponse(errorCode.toDouble(), errorMessage)
            )
            Either.Error("")
        }
    }
}
