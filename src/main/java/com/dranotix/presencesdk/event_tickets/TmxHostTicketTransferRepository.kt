/*
 * Fetches host transfer tickets for several events with one service call, wrapping the list in
 * Either.Data and turning any non-cancellation exception into Either.Error.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import java.util.concurrent.CancellationException

class TmxHostTicketTransferRepository(private val service: TicketTransferRepository.Service) : TicketTransferRepository {

    override suspend fun fetchTransferTickets(eventIds: List<String>): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
        return try {
            // The default separator is ", ", so ["a", "b"] becomes "a, b".
            val eventsIdStr = eventIds.joinToString()
            val hostTransferTickets: List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> = service.getHostTransferTickets(eventsIdStr)
            Either.Data(hostTransferTickets)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error.
            throw e
        } catch (e: Exception) {
            Either.Error("")
        }
    }
}
