/*
 * Loads an event's host tickets by fetching them, mapping them, storing them locally and reading
 * the stored list back as the result. fetchTickets runs all of this in one IO context: it awaits
 * the remote fetch before mapping and persisting, then awaits the local load before building the
 * response. A failed fetch does not fail the call by itself; the outcome rests on whether the
 * local load then yields a non-empty list.
 */
package com.dranotix.tickets.event_tickets

import app.tickets.ui.fetchHostTickets
import app.tickets.ui.loadHostTickets
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.ntptime.SecureEntryClock

internal class HostTicketsFetcher(
    val ticketsFetcherRepository: TicketsFetcherRepository,
    val ticketsLocalRepository: TicketsLocalRepository,
    private val eventTicketMapper: EventTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    val secureEntryClock: SecureEntryClock,
    private val eventDescription: String,
    val encodedOrderSetter: EncodedOrderSetter,
    val voidedOrderAdder: VoidedOrderAdder,
    private val userInfoManager: UserInfoManager
) : TicketsFetcher {

    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> {
        return withContext(Dispatchers.IO) {
            // Each async block is awaited right after it starts, so the fetch and the local load
            // run one after the other, not in parallel.
            val fetchTicketsDeferred = getTicketsAsync(
                eventInfo,
                userInfoManager.getGlobalUserId(),
                isNfcSupported,
                this
            )
            val ticketsResponse = fetchTicketsDeferred.await()

            // An error from the fetch is turned into null, which leads to an empty ticket list
            // below; the error text is dropped.
            val eventTicketsResponseBody = when (ticketsResponse) {
                is Either.Data -> ticketsResponse.d
                is Either.Error -> null
            }

            val eventTickets = eventTicketsResponseBody?.tickets ?: emptyList()
            // The mapper is given a fresh ArrayList copy, and that same list is later persisted
            // and passed to the posting and transfer mapper.
            val tickets = ArrayList(eventTickets)
            eventTicketMapper.map(tickets, eventInfo, eventDescription)

            // The first host order's id keys both the store and the load; with no host orders the
            // key falls back to an empty string.
            val localUserTransactionId = eventInfo.mHostOrders?.firstOrNull()?.mOrderId ?: ""
            // The last argument says whether the fetch succeeded, which decides whether an empty
            // list may replace stored tickets.
            persistTickets(tickets, eventInfo, localUserTransactionId, TicketsFetcher.ticketInfoListName, ticketsResponse is Either.Data)

            val loadHostTicketsDeferred = loadLocalTicketsAsync(
                eventInfo,
                localUserTransactionId,
                TicketsFetcher.ticketInfoListName,
                this
            )
            val ticketInfoList = loadHostTicketsDeferred.await()

            // A null or empty local list gives an error with an empty message, even when the fetch
            // itself succeeded.
            return@withContext if (ticketInfoList.isNullOrEmpty() ) {
                Either.Error("")
            } else {
                // Resale and transfer lists come from the freshly fetched tickets, not from the
                // loaded list, so after a failed fetch both are built from an empty list.
                val availablePostingTransferTickets = availablePostingTransferMapper.getAvailablePostingTransferTickets(tickets)

                Either.Data(
                    TicketsFetcher.Response(
                    eventInfo = eventInfo,
                    ticketInfoList = ticketInfoList,
                    resealableTickets = availablePostingTransferTickets.postingTickets,
                    transferableTickets = availablePostingTransferTickets.transferTickets
                    )
                )
            }
        }
    }

    /**
     * Starts the remote fetch in the caller's scope and passes this fetcher itself to
     * fetchHostTickets; the Deferred is cancelled along with that scope.
     */
    private suspend fun getTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        globalUserId: String,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ) = coroutineScope.async {
        fetchHostTickets(
            this@HostTicketsFetcher,
            eventInfo,
            globalUserId,
            isNfcSupported
        )
    }

    /**
     * Starts the local read in the caller's scope with the same transaction id and tag that were
     * used to persist, so it reads back what was just stored.
     */
    private suspend fun loadLocalTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        userTransactionId: String,
        tagName: String,
        coroutineScope: CoroutineScope
    ) = coroutineScope.async {
        loadHostTickets(this@HostTicketsFetcher, eventInfo, userTransactionId, tagName)
    }

    // Non-empty ticket lists are stored locally; an empty one only after a successful fetch
    private suspend fun persistTickets(
        tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventInfo: TmxEventListModel.EventInfo,
        userTransactionId: String,
        tagName: String,
        fetched: Boolean
    ) {
        // An empty list from a failed fetch leaves previously stored tickets untouched; a
        // successful fetch with no tickets clears them, so tickets no longer held are not shown.
        tickets?.takeIf { it.isNotEmpty() || fetched }?.let {
            ticketsLocalRepository.persistTickets(eventInfo, it, userTransactionId, "", tagName)
        }
    }
}
