/*
 * Fetches an event's tickets from a Retrofit endpoint and reports the outcome as an Either. A
 * successful call yields Data with the response body. Coroutine cancellation is rethrown, and any
 * other exception is reduced to an Error.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.util.Either

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class ArchticsTicketsFetcherRepository(
    private val service: Service
) : TicketsFetcherRepository {

    /**
     * Retrofit service whose request carries the header "isArchtics: true" on each call.
     */
    interface Service {
        @GET("events/securetickets/{eventId}.json")
        @Headers("isArchtics: true")
        suspend fun getTickets(
            @Path("eventId") eventId: String
        ): TmxEventTicketsResponseBody
    }

    /**
     * Any exception but a cancellation becomes an Error with an empty message, so callers cannot
     * see the cause.
     */
    override suspend fun fetchTickets(
        eventInfo: EventInfo,
        consent: Boolean,
        scope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> =
        try {
            // A missing event id becomes an empty path segment rather than stopping the request.
            val eventId = eventInfo.mEventId?:""
            Either.Data(service.getTickets(eventId))
        } catch (e: CancellationException) {
            // This catch must stay before the generic one. CancellationException is an Exception,
            // and swallowing it would stop the cancellation from propagating.
            throw e
        } catch (messageObj: Exception) {
            Either.Error("")
        }
}
