/*
 * Fetches host transfer details for a list of ids by joining them into one string. It reports any
 * non-cancellation exception and returns an Either error holding an empty string.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import java.util.concurrent.CancellationException

internal class TmxHostTicketTransferRepository(private val service: TicketTransferRepository.Service) : TicketTransferRepository<List<String>> {

    override suspend fun fetchTransferTickets(input: List<String>): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            // joinToString uses the default ", " separator, so ["1","2"] is sent as "1, 2", and an
            // empty list sends an empty string.
            val inputString = input.joinToString()
            Either.Data(service.getHostTransferTickets(inputString))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only Exceptions are caught here. The reported code is the cause's hash, which is 0.0
            // when there is no cause.
            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(
                    e.cause.hashCode().toDouble(),
                    e.localizedMessage)
            )

            Either.Error("")
        }
    }

}
