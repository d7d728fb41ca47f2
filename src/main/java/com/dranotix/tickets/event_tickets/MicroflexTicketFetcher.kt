/*
 * Loads an event's MicroFlex tickets on the IO dispatcher and builds a TicketsFetcher.Response
 * from them. fetchTickets asks the repository for the ticket body using the user's global id and
 * passes the result through wrap with ErrorResultWrapper and a MicroflexTicketsMapper bound to
 * this fetcher. It hands the returned tickets to the event ticket mapper with the event
 * description and persists them when there are any. It then loads secure entry tickets through
 * loadMicroflexTickets, which also receives this fetcher. Finally it splits the fetched tickets
 * into posting and transfer lists for the response.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import app.ntptime.SecureEntryClock
import kotlinx.coroutines.Dispatchers
import app.tickets.ui.ErrorResultWrapper
import app.tickets.ui.loadMicroflexTickets
import app.tickets.ui.MicroflexTicketsMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class MicroflexTicketFetcher(
    private val ticketsFetcherRepository: TicketsFetcherRepository,
    val ticketsLocalRepository: TicketsLocalRepository,
    private val eventTicketMapper: EventTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    val secureEntryClock: SecureEntryClock,
    private val eventDescription: String,
    val encodedOrderSetter: EncodedOrderSetter,
    val voidedOrderAdder: VoidedOrderAdder,
    private val userInfoManager: UserInfoManager
) : TicketsFetcher {
    @Suppress("LongMethod")
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> =
        withContext(Dispatchers.IO) {
            // Only the first host order's id is used. No orders, or a null id, yield an empty
            // order id, which is used both when persisting and when loading secure entry tickets.
            val orderId = eventInfo.mHostOrders?.firstOrNull()?.mOrderId
                .orEmpty()
            val globalUserId = userInfoManager.globalUserId

            val ticketResponse = ticketsFetcherRepository.fetchTickets(
                eventInfo,
                globalUserId,
                isNfcSupported,
                this
            ).wrap(ErrorResultWrapper, MicroflexTicketsMapper(this@MicroflexTicketFetcher, eventInfo)) as Either<String, TmxEventTicketsResponseBody>

            // A non-Data result leaves the body null. The flow then continues with an empty ticket
            // list rather than returning early, so the outcome depends on what
            // loadMicroflexTickets finds.
            val ticketsBody = if (ticketResponse.isData()) {
                (ticketResponse as Either.Data<TmxEventTicketsResponseBody>).d
            } else {
                null
            }
            // This mutable copy is the list that the mapper, persistence and the posting/transfer
            // split all receive.
            val eventTickets = ticketsBody?.tickets.orEmpty().toMutableList()

            eventTicketMapper.map(
                eventTickets,
                eventInfo,
                eventDescription
            )

            // Persistence is skipped when the fetch failed or returned no tickets.
            if (eventTickets.isNotEmpty()) {
                ticketsLocalRepository.persistTickets(
                    eventInfo,
                    eventTickets,
                    orderId,
                    "",
                    TicketsFetcher.ticketInfoListName
                )
            }

            // The load starts as a child of the withContext scope and is awaited at once, so it
            // runs sequentially within this call.
            val secureEntryTickets = async {
                loadMicroflexTickets(
                    this@MicroflexTicketFetcher,
                    eventInfo,
                    orderId,
                    TicketsFetcher.ticketInfoListName
                )
            }.await()

            // Null or empty secure entry tickets make the whole fetch an Error, even when tickets
            // were fetched and persisted.
            if (secureEntryTickets.isNullOrEmpty()) {
                Either.Error("")
            } else {
                // The posting and transfer lists come from the fetched tickets, not from the
                // secure entry list.
                val postingTransferTickets = availablePostingTransferMapper
                    .getAvailablePostingTransferTickets(eventTickets)

                Either.Data(
                    TicketsFetcher.Response(
                        eventInfo,
                        secureEntryTickets,
                        postingTransferTickets.postingTickets,
                        postingTransferTickets.transferTickets
                    )
                )
            }
        }
}
