package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface TicketTransferRepository<I> {

    interface Service {
        /**
         * The Archtics call adds this header and queries by event id. The host call passes all
         * order ids as one string under "orderIds[]".
         */
        @Headers("isArchtics: true")
        @GET("transfers.json")
        suspend fun getArchticsTransferTickets(
            @Query("eventId") eventId: String
        ): List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>

        @GET("transfers.json")
        suspend fun getHostTransferTickets(
            @Query("orderIds[]") orderIds: String
        ): List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>
    }

    /**
     * Suspends; the left side carries an error message and the right side carries the fetched
     * items.
     */
    suspend fun fetchTransferTickets(input: I): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
}
