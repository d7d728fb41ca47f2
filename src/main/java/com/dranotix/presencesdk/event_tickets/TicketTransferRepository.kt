package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface TicketTransferRepository<I> {

    suspend fun fetchTransferTickets(request: I): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>

    interface Service {
        @GET("transfers.json")
        suspend fun getHostTransferTickets(@Query("orderIds[]") orderId: String) : List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>

        // Besides querying by eventId, this call differs from the host call only by sending the
        // isArchtics header.
        @Headers("isArchtics: true")
        @GET("transfers.json")
        suspend fun getArchticsTransferTickets(@Query("eventId") eventId: String) : List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>
    }
}
