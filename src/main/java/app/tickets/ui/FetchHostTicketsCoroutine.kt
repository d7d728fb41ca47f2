/*
 * Fetches one event's tickets through the host repository within the calling coroutine scope and
 * returns a failure message as Either.Error. A successful body is post-processed in place before
 * it is returned as Either.Data.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.HostTicketsFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchHostTickets(
    fetcher: HostTicketsFetcher,
    eventInfo: TmxEventListModel.EventInfo,
    globalId: String,
    isNfcSupported: Boolean
): Either<String, TmxEventTicketsResponseBody> {

    val response = fetcher.ticketsFetcherRepository.fetchTickets(eventInfo, globalId, isNfcSupported, this)

    return response.wrap(
        { msg -> Either.Error(msg) },
        { responseBody ->
            if (responseBody.hasRotatingEntryTicket()) fetcher.secureEntryClock.syncTime(null)
            fetcher.encodedOrderSetter.setEncodedOrderIdToHostOrderIfNeeded(responseBody)
            // A null ticket list leaves the count unchanged; an empty list sets it to zero.
            responseBody.tickets?.let { eventInfo.mTicketCount = it.size }
            responseBody.tickets?.let { tickets ->
                tickets.forEach {
                    // Example: a ticket whose status is exactly "TRANSFER PENDING" gets a sent
                    // count of 1; any other status keeps its count.
                    if (it.mTransferStatus == "TRANSFER PENDING") {
                        it.mTransferSentCount = 1
                    }
                }
            }
            fetcher.voidedOrderAdder.setupTicketAsVoidedOrderIfNeeded(responseBody)
            Either.Data(responseBody)
        }
    ) as Either<String, TmxEventTicketsResponseBody>
}
