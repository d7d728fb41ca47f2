package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either

internal class TmxArchticsTicketTransferRepository(
        private val service: TicketTransferRepository.Service
) :

        TicketTransferRepository<String> {

    /**
     * Any exception becomes Either.Error with an empty message, so callers see that the call
     * failed but not why.
     */
    override suspend fun fetchTransferTickets(param: String): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> =
            try {
                Either.Data(service.getArchticsTransferTickets(param))
            } catch (e: Exception) {
                Either.Error("")
            }
}
