/*
 * Merges an event's fetched tickets, postings and transfers into one list, stores it locally under
 * the member id and returns what the local store then holds. fetchTickets starts the three fetches
 * as concurrent async children on the IO dispatcher, then awaits all of them. The tickets fetch
 * drops tickets that are posted, sold or pending transfer, and puts one ticket built from voided
 * orders at the head. The merged list goes through the additional-info fetcher and the event
 * mapper before it is persisted and loaded back. The loaded list is also split into postable and
 * transferable tickets for the response.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody
import com.dranotix.presencesdk.util.Either
import com.dranotix.presencesdk.util.isNativePostingEnabledInCurrentMarketPlace
import com.dranotix.presencesdk.util.isNativeTransferEnabledInCurrentMarketPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Fetches the tickets, postings and transfers of an event, maps them into one ticket list,
// persists it locally and returns the locally stored tickets
internal class ArchticsTicketsFetcher constructor(
    private val ticketsFetcherRepository: TicketsFetcherRepository,
    private val postingsRepository: TicketPostingsRepository,
    private val transferRepository: TicketTransferRepository<String>,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val ticketTransferMapper: TicketTransferMapper,
    private val ticketPostingMapper: TicketPostingMapper,
    private val eventTicketMapper: EventTicketMapper,
    private val voidMapper: VoidTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val additionalInfoFetcher: AdditionalInfoFetcher,
    private val secureEntryClock: SecureEntryClock,
    private val archticsMember: UserInfoManager.MemberInfo?,
    private val eventDescription: String,
    private val configManager: ConfigManager
) : TicketsFetcher {

    override suspend fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, refreshTickets: Boolean): Either<String, TicketsFetcher.Response> {
        return withContext(Dispatchers.IO) {
            // A missing event id becomes an empty string, and that value is still passed to the
            // posting and transfer repositories.
            val eventId = eventInfo.mEventId ?: ""
            // The tickets fetch always starts, and no await happens until all three fetches have
            // been launched, so they run concurrently.
            val ticketsAsync = getTicketsAsync(eventInfo, this)

            val postingsAsync = if (isNativePostingEnabledInCurrentMarketPlace(configManager, eventInfo))
                // A null here means either that the marketplace disables native posting or that
                // getPostingTicketsAsync declined to start a fetch.
                getPostingTicketsAsync(eventId, this) else null

            val transfersAsync = if (isNativeTransferEnabledInCurrentMarketPlace(configManager, eventInfo))
                getTransferTicketsAsync(eventInfo, eventId, this) else null

            // A failed tickets, posting or transfer fetch is treated as no data, the remaining tickets are still shown
            val ticketsResult = ticketsAsync.await()
            val postingsResult = postingsAsync?.await()
            val transfersResult = transfersAsync?.await()

            // isData is checked before each cast, so the cast only runs on an Either.Data.
            val ticketsResponseBody = if (ticketsResult.isData) (ticketsResult as Either.Data).d else null
            val postingList = if (postingsResult != null && postingsResult.isData) (postingsResult as Either.Data).d else null
            val transferList = if (transfersResult != null && transfersResult.isData) (transfersResult as Either.Data).d else null

            // ticketsResponseBody is null when the tickets fetch failed, and it is passed on as
            // null.
            val ticketsWithAdditionalInfo = additionalInfoFetcher.getTicketsWithAdditionalInfo(
                eventInfo,
                eventId,
                ticketsResponseBody
            )

            val mappedPostings = postingList?.let { ticketPostingMapper.map(it) } ?: emptyList()
            val mappedTransfers = transferList?.let { ticketTransferMapper.map(eventInfo, it) } ?: emptyList()

            // Postings and then transfers are inserted one by one at the head of the list
            val ticketListWithPostings = ticketsWithAdditionalInfo.toMutableList()
            // Adding at index 0 reverses each group: tickets [T] with postings [A, B] gives [B, A,
            // T], and then transfers [X] give [X, B, A, T].
            for (ticket in mappedPostings) {
                ticketListWithPostings.add(0, ticket)
            }
            val ticketListWithOtherStatuses = ticketListWithPostings.toMutableList()
            for (ticket in mappedTransfers) {
                ticketListWithOtherStatuses.add(0, ticket)
            }

            eventTicketMapper.map(ticketListWithOtherStatuses, eventInfo, eventDescription)

            // The same member id, empty when there is no Archtics member, is used for both persist
            // and load, so the two refer to the same stored list.
            val memberId = archticsMember?.memberId ?: ""
            // Nothing is written for an empty list, so the following load can return tickets
            // stored by an earlier call.
            persistTickets(ticketListWithOtherStatuses, eventInfo, memberId, TicketsFetcher.ticketInfoListName)

            // The result reflects local storage, not the freshly merged list.
            val resList = loadLocalTicketsAsync(eventInfo, memberId, TicketsFetcher.ticketInfoListName, this).await()

            // When the local store holds no tickets, the result is an Error, even if the network
            // fetches succeeded.
            if (resList.isNullOrEmpty()) {
                Either.Error("")
            } else {
                val availablePostingTransferTickets = availablePostingTransferMapper.getAvailablePostingTransferTickets(resList)
                Either.Data(
                    TicketsFetcher.Response(
                        eventInfo,
                        resList,
                        availablePostingTransferTickets.postingTickets,
                        availablePostingTransferTickets.transferTickets
                    )
                )
            }
        }
    }

    private suspend fun getPostingTicketsAsync(
        eventId: String,
        scope: CoroutineScope
    ): Deferred<Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>>? {
        // A posting fetch only starts for a member who can resell. A successful fetch with a null
        // list becomes an empty list.
        return if (archticsMember != null && archticsMember.canResell()) scope.async {
            postingsRepository.fetchPostingTickets(eventId).wrap(
                { Either.Error(it) },
                { Either.Data(it.orEmpty()) }
            ) as Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
        } else null
    }

    private suspend fun getTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        scope: CoroutineScope
    ) = scope.async {
        // wrap turns a failure into Either.Error and passes a successful body through the lambda
        // below. The repository call runs in this async block's own scope.
        ticketsFetcherRepository.fetchTickets(eventInfo, scope = this).wrap(
            { Either.Error(it) },
            { responseBody ->
                // adapting to server clock only in case to have at least one rotating entry ticket
                if (responseBody.hasRotatingEntryTicket()) {
                    secureEntryClock.syncTime()
                }

                responseBody.tickets?.let {
                    // The ticket count is taken from the full list before any ticket is removed.
                    eventInfo.mTicketCount = it.size
                    val ticketsWithoutForSaleList = it.toMutableList()
                    var i = ticketsWithoutForSaleList.size

                    // The loop walks from the end so that removeAt does not shift indices that are
                    // still to be visited. For a size of 3, it visits 2, then 1, then 0.
                    while (--i >= 0) {
                        val ticket = ticketsWithoutForSaleList[i]
                        val ticketPostingStatus = ticket.mPostingStatus
                        if (ticketPostingStatus == "POSTED" ||
                            ticketPostingStatus == "PENDING POSTED" ||
                            ticketPostingStatus == "PENDING CANCELED" ||
                            ticketPostingStatus == "SOLD"
                        ) {
                            ticketsWithoutForSaleList.removeAt(i)
                        } else if (ticket.mTransferStatus == "TRANSFER PENDING") {
                            // For TMTT events, a pending-transfer ticket is kept and marked as
                            // sent once. Otherwise it is removed like a posted ticket.
                            if (eventInfo.mUseTmtt) {
                                ticket.mTransferSentCount = 1
                            } else {
                                ticketsWithoutForSaleList.removeAt(i)
                            }
                        }
                    }

                    // The filtered list replaces the body's tickets, so the returned body no
                    // longer contains the removed tickets.
                    responseBody.tickets = ticketsWithoutForSaleList
                }

                var voidedOrders = responseBody.voidedOrders

                // An empty voided-orders list is treated as absent, so no void ticket is added for
                // it.
                if (voidedOrders?.isEmpty() == true) voidedOrders = null
                // All voided orders map to a single ticket at the head. When the body has no
                // ticket list, a new list is created with only that ticket.
                voidedOrders?.let { voidedOrdersNonEmpty ->
                    responseBody.tickets?.add(
                        0,
                        voidMapper.map(voidedOrdersNonEmpty, eventInfo)
                    ) ?: run {
                        responseBody.tickets = listOf(voidMapper.map(voidedOrdersNonEmpty, eventInfo))
                    }
                }

                Either.Data(responseBody)
            }
        ) as Either<String, TmxEventTicketsResponseBody>
    }

    // When the event uses TMTT, transfer tickets are not fetched
    private suspend fun getTransferTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        eventId: String,
        scope: CoroutineScope
    ) = if (archticsMember != null && archticsMember.canTransfer()) {
        // For a TMTT event, no transfer fetch starts even when the member can transfer.
        if (eventInfo.mUseTmtt) null else
            scope.async {
                transferRepository.fetchTransferTickets(eventId).wrap(
                    { Either.Error(it) },
                    { Either.Data(it.orEmpty()) }
                ) as Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
            }
    } else {
        null
    }

    private suspend fun loadLocalTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        memberId: String,
        ticketInfoListName: String,
        scope: CoroutineScope
    ) = scope.async {
        // The load uses the same arguments as persistTickets, so it reads back the list written
        // there.
        ticketsLocalRepository.loadTickets(eventInfo, "", memberId, ticketInfoListName)
    }

    private suspend fun persistTickets(
        ticketListWithAdditionalInfo: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventInfo: TmxEventListModel.EventInfo,
        memberId: String,
        ticketInfoListName: String
    ) {
        // A null or empty list leaves local storage unchanged.
        ticketListWithAdditionalInfo
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ticketsLocalRepository.persistTickets(eventInfo, it, "", memberId, ticketInfoListName)
            }
    }
}
