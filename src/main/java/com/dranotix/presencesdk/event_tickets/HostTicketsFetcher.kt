/*
 * Fetches a host's tickets for an event, merges them with transfer tickets, stores the result
 * locally and returns what was stored. fetchTickets runs on the IO dispatcher. It starts the
 * ticket request, and the transfer request when native transfer is enabled for the marketplace,
 * then waits for both. getTicketsAsync adjusts the ticket body (clock sync, pending transfers,
 * voided orders), additionalInfoFetcher enriches it, and mapped transfer tickets are put in front
 * before eventTicketMapper runs. The returned ticket list is what loadLocalTicketsAsync reads
 * back, so local storage decides the result.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import com.dranotix.presencesdk.util.isNativeTransferEnabledInCurrentMarketPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HostTicketsFetcher(
    internal val ticketsFetcherRepository: TicketsFetcherRepository,
    private val transferRepository: TicketTransferRepository<List<String>>,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val ticketTransferMapper: TicketTransferMapper,
    private val eventTicketMapper: EventTicketMapper,
    internal val voidMapper: VoidTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val additionalInfoFetcher: AdditionalInfoFetcher,
    internal val secureEntryClock: SecureEntryClock,
    private val eventDescription: String,
    private val configManager: ConfigManager
) : TicketsFetcher {

    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> {

        return withContext(Dispatchers.IO) {

            // Both requests are started before either is awaited, so they run at the same time.
            val ticketsDeferred = getTicketsAsync(eventInfo, isNfcSupported, this)
            // getTransferTicketsAsync also returns null when mUseTmtt is set, so this deferred can
            // be null on either path.
            val transferTicketsDeferred = if (isNativeTransferEnabledInCurrentMarketPlace(configManager, eventInfo)) {
                getTransferTicketsAsync(eventInfo, this)
            } else {
                null
            }

            val ticketsResult = ticketsDeferred.await()
            val transferTicketResultsJob = transferTicketsDeferred?.await()

            // A failed request only yields a null body here, and the flow goes on so that
            // previously stored tickets can still be returned.
            val ticketsResponseBody = (ticketsResult as? Either.Data)?.d
            val transferTicketsResponseBody =
                (transferTicketResultsJob as? Either.Data)?.d

            val eventTicketResponse = additionalInfoFetcher.getTicketsWithAdditionalInfo(
                eventInfo,
                eventInfo.mEventId ?: "",
                ticketsResponseBody
            ).toMutableList()

            val eventTickets = transferTicketsResponseBody?.let { ticketTransferMapper.map(eventInfo, it) } ?: emptyList()

            // Transfer tickets are put one by one in front of the regular tickets
            eventTickets.forEach { eventTicketResponse.add(0, it) }

            eventTicketMapper.map(eventTicketResponse, eventInfo, eventDescription)

            // The first host order's id, or "" when there are no orders or its id is null, is the
            // key for both storing and loading.
            val orderId = eventInfo.mHostOrders?.takeIf { it.isNotEmpty() }?.first()?.mOrderId ?: ""

            persistTickets(eventTicketResponse, eventInfo, orderId, TicketsFetcher.getTicketInfoListName())
            // persistTickets skips empty lists, so this branch is the only place an empty list is
            // written. It runs only when the ticket request succeeded and the transfer request did
            // not fail or was not run.
            if (eventTicketResponse.isEmpty() && ticketsResult is Either.Data && transferTicketResultsJob !is Either.Error) {
                ticketsLocalRepository.persistTickets(
                    eventInfo,
                    eventTicketResponse,
                    orderId,
                    "",
                    TicketsFetcher.getTicketInfoListName())
            }
            val localTickets = loadLocalTicketsAsync(eventInfo, orderId, TicketsFetcher.getTicketInfoListName(), this).await()

            // A null or empty local list gives an error with an empty message, even if the network
            // calls succeeded.
            if (localTickets.isNullOrEmpty()) {
                Either.Error("")
            } else {
                // Posting and transfer tickets come from the merged in-memory list, not from the
                // list loaded back from storage.
                val availablePostingTransferTickets = availablePostingTransferMapper.getAvailablePostingTransferTickets(
                    eventTicketResponse)
                Either.Data(
                    TicketsFetcher.Response(
                        eventInfo,
                        localTickets,
                        availablePostingTransferTickets.postingTickets,
                        availablePostingTransferTickets.transferTickets))
            }
        }
    }

    internal suspend fun getTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> = coroutineScope.async {
        // A repository error is passed through unchanged. On success the body is changed in place
        // and then returned.
        return@async ticketsFetcherRepository.fetchTickets(eventInfo, isNfcSupported, this).wrap({ Either.Error(it) }, {
            // The secure entry clock is synced only when the response holds a rotating entry
            // ticket.
            if (it.hasRotatingEntryTicket()) {
                secureEntryClock.syncTime()
            }

            val isHostNonTmtt = !eventInfo.mUseTmtt

            // The count is taken before pending transfers are removed, so for non-TMTT hosts it
            // still includes them.
            it.tickets?.let { tickets ->
                eventInfo.mTicketCount = tickets.size
            }

            if (isHostNonTmtt) {
                it.tickets?.let { tickets ->
                    val newList = tickets.toMutableList()
                    // The loop walks backwards so that removeAt does not shift the indices still
                    // to be visited.
                    var i: Int = newList.size
                    while (--i >= 0) {
                        if (newList.get(i).mTransferStatus == "TRANSFER PENDING") {
                            newList.removeAt(i)
                        }
                    }

                    it.tickets = newList
                }
            } else {
                // For TMTT events, pending tickets stay in the list and are marked with a sent
                // count of 1.
                it.tickets?.forEach { ticket ->
                    if (ticket.mTransferStatus == "TRANSFER PENDING") {
                        ticket.mTransferSentCount = 1
                    }
                }
            }

            val voidedOrders = it.voidedOrders

            voidedOrders?.let { voidedOrderList ->
                if (voidedOrderList.isNotEmpty()) {
                    val tickets = it.tickets
                    // voidMapper turns all voided orders into a single ticket, which goes at the
                    // front of the list or becomes the whole list when there were no tickets.
                    if (tickets == null) {
                        it.tickets = listOf(voidMapper.map(voidedOrders, eventInfo))
                    } else {
                        (tickets as MutableList).add(0, voidMapper.map(voidedOrders, eventInfo))
                    }
                }
            }

            return@wrap Either.Data(it)
        })
    }

    internal suspend fun getTransferTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>? {
        if (eventInfo.mUseTmtt)
            return null

        return coroutineScope.async {
            // Each order contributes its legacy id when that is not blank, otherwise its order id,
            // otherwise "".
            val orderIds = eventInfo.mHostOrders?.map { hostOrder ->
                hostOrder.mLegacyOrderId?.takeIf { it.isNotBlank() } ?: hostOrder.mOrderId ?: ""
            } ?: listOf()

            return@async transferRepository.fetchTransferTickets(orderIds).wrap({ Either.Error(it) }) {
                // A successful but null body becomes an empty list.
                Either.Data(it ?: listOf())
            }
        }
    }

    internal suspend fun loadLocalTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        orderId: String,
        ticketListName: String,
        coroutineScope: CoroutineScope
    ): Deferred<List<TmxEventTicketsResponseBody.EventTicket>> = coroutineScope.async {
        // The empty string argument matches the one passed when storing, so reads and writes use
        // the same key.
        return@async ticketsLocalRepository.loadTickets(
            eventInfo,
            orderId,
            "",
            ticketListName)
    }

    internal suspend fun persistTickets(
        eventTicketResponse: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventInfo: TmxEventListModel.EventInfo,
        orderId: String,
        ticketListName: String
    ) {
        // Null or empty lists are not stored.
        if (eventTicketResponse != null && eventTicketResponse.isNotEmpty()) {
            ticketsLocalRepository.persistTickets(
                eventInfo,
                eventTicketResponse,
                orderId,
                "",
                ticketListName)
        }
    }
}
