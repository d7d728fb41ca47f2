/*
 * Fetches an event's transfer items from the fetcher's transfer repository and maps the outcome
 * into an Either of an error string or an item list.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.ArchticsTicketsFetcher
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either

suspend public fun fetchTransferTickets(
    fetcher: ArchticsTicketsFetcher,
    eventId: String,
    ): Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>> {
    return fetcher.transferRepository.fetchTransferTickets(eventId)
        .wrap({
            Either.Error(it)
        }, {
            // A null data payload becomes an empty list.
            Either.Data(it ?: listOf())
        }) as Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
}
