/*
 * Fetches resale postings for an event through a Retrofit GET that sends the event id as a query
 * parameter. Success wraps the list. Any other throwable is mapped to a numeric code and message,
 * reported, and returned as an Either error holding an empty string.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.util.Either
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class TmxTicketPostingsRepository(private val service: Service) : TicketPostingsRepository {

    override suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>> {
        return try {
            Either.Data(service.getPostingTickets(eventId))
        } catch (e: Throwable) {
            // Cancellation is rethrown before any reporting so the coroutine still cancels.
            if (e is CancellationException) throw e
            var code = 0
            var message = ""

            // An HTTP failure reports its status, so a 404 gives code 404.0. Other exceptions
            // report their cause's hash, which is 0 when there is no cause.
            when (e) {
                is IOException -> {
                    code = e.cause.hashCode()
                    message = e.message ?: ""
                }
                is HttpException -> {
                    code = e.code()
                    message = e.message()
                }
                is Exception -> {
                    code = e.cause.hashCode()
                    message = e.message ?: ""
                }
            }

            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(
                code.toDouble(),
                message)
            )

            Either.Error("")
        }
    }

    interface Service {

        @GET("postings/postings")
        @Headers("isArchtics: true")
        suspend fun getPostingTickets(@Query("event_id") eventId: String): List<TmxPostingDetailsResponseBody.TmxPostingItem>
    }
}
