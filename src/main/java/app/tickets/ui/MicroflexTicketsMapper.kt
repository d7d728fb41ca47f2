/*
 * Post-processes a microflex tickets response body in place and always returns it as Either.Data.
 * It syncs the secure entry clock, sets the encoded order, updates the event's ticket count, marks
 * pending transfers and sets up voided orders.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.MicroflexTicketFetcher
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

internal class MicroflexTicketsMapper(
    private val fetcher: MicroflexTicketFetcher,
    private val eventInfo: TmxEventListModel.EventInfo
) : (TmxEventTicketsResponseBody) -> Either<String, TmxEventTicketsResponseBody> {
    override fun invoke(responseBody: TmxEventTicketsResponseBody): Either<String, TmxEventTicketsResponseBody> {
        // A body with a rotating entry ticket triggers the clock sync before anything else.
        if (responseBody.hasRotatingEntryTicket()) fetcher.secureEntryClock.syncTime(null)
        fetcher.encodedOrderSetter.setEncodedOrderIdToHostOrderIfNeeded(responseBody)
        // A null ticket list keeps the old count; an empty list sets it to zero.
        responseBody.tickets?.let { eventInfo.mTicketCount = it.size }
        responseBody.tickets?.let { tickets ->
            tickets.forEach {
                // Example: status "TRANSFER PENDING" sets the sent count to 1; any other status
                // keeps its value.
                if (it.mTransferStatus == "TRANSFER PENDING") {
                    it.mTransferSentCount = 1
                }
            }
        }
        fetcher.voidedOrderAdder.setupTicketAsVoidedOrderIfNeeded(responseBody)
        return Either.Data(responseBody)
    }

}
