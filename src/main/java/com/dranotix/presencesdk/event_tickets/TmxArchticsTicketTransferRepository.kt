package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import java.util.concurrent.CancellationException

internal class TmxArchticsTicketTransferRepository(
        private val service: TicketTransferRepository.Service
) :

        TicketTransferRepository<String> {

    /**
     * A cancellation is passed on; any other exception becomes Either.Error with an empty
     * message, so callers see that the call failed but not why.
     */
    override suspend fun fetchTransferTickets(param: String): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> =
            try {
                Either.Data(service.getArchticsTransferTickets(param))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Either.Error("")
            }
}
