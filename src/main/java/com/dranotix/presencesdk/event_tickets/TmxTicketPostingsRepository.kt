package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import kotlin.coroutines.cancellation.CancellationException

class TmxTicketPostingsRepository constructor(private val service: Service) :
    TicketPostingsRepository {

    override suspend fun fetchPostingTickets(eventId: String): Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>> {
        return try {
            // Any exception from the call other than a cancellation is caught below and turned
            // into an error with an empty message rather than thrown.
            val postings = service.getPostingTickets(eventId)
            Either.Data(postings)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Either.Error("")
        }
    }

    interface Service {
        /**
         * Every request sends the isArchtics header set to true and passes the event id as the
         * event_id query parameter.
         */
        @GET("postings/postings")
        @Headers("isArchtics: true")
        suspend fun getPostingTickets(@Query("event_id") id: String): List<TmxPostingDetailsResponseBody.TmxPostingItem>
    }
}
