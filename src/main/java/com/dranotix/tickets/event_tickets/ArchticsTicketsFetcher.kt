/*
 * Fetches an event's tickets for an Archtics member on the IO dispatcher, running the main ticket
 * request in parallel with optional resale-posting and transfer requests. Posting and transfer
 * results are mapped into ticket items and put ahead of the fetched tickets. The merged list is
 * then saved locally and read back. The reloaded list, split into posting and transfer candidates,
 * becomes the response. A failed request from any source only adds nothing, so the whole fetch
 * fails only when the reload is null or empty.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import com.dranotix.tickets.util.isNativePostingEnabledInCurrentMarketPlace
import com.dranotix.tickets.util.isNativeTransferEnabledInCurrentMarketPlace
import app.ntptime.SecureEntryClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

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
        private val secureEntryClock: SecureEntryClock,
        private val archticsMember: UserInfoManager.MemberInfo?,
        private val eventDescription: String,
        private val configManager: ConfigManager,
        private val userInfoManager: UserInfoManager) : TicketsFetcher {
    override suspend fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean): Either<String, TicketsFetcher.Response> {
        return withContext(Dispatchers.IO) {
            // A missing event id becomes an empty string, which is still passed to the posting and
            // transfer requests.
            val eventId = eventInfo.mEventId ?: ""
            val globalUserId = userInfoManager.globalUserId

            // Passing `this` hands the withContext coroutine scope to the repository; the request
            // starts at once and runs alongside the two below.
            val ticketsAsync = async { ticketsFetcherRepository.fetchTickets(eventInfo, globalUserId, isNfcSupported, this) }

            // Runs only when native posting is enabled for the event's marketplace and the member
            // can resell; a null member turns it off, and a null deferred means skipped.
            val postingsAsync =
                    if (configManager.isNativePostingEnabledInCurrentMarketPlace(eventInfo)
                            && archticsMember?.canResell() == true) {
                        async { postingsRepository.fetchPostingTickets(eventId) }
                    } else null

            // Transfers have the same checks, and they are also skipped when the event uses
            // mUseTmtt.
            val transfersAsync =
                    if (configManager.isNativeTransferEnabledInCurrentMarketPlace(eventInfo)
                            && archticsMember?.canTransfer() == true
                            && !eventInfo.mUseTmtt) {
                        async { transferRepository.fetchTransferTickets(eventId) }
                    } else null

            // The side requests are already running, so awaiting them after the main one does not
            // make them run one after another.
            val ticketsResponse = ticketsAsync.await()

            val postingsResponse = postingsAsync?.await()
            val transfersResponse = transfersAsync?.await()

            // An Error result turns into null here, so its message is dropped and that source adds
            // nothing.
            val ticketsBody = if (ticketsResponse.isData()) {
                (ticketsResponse as Either.Data<TmxEventTicketsResponseBody>).d
            } else null
            val postingDetails = if (postingsResponse != null && postingsResponse.isData()) {
                (postingsResponse as Either.Data<List<TmxPostingDetailsResponseBody.TmxPostingItem>>).d
            } else null
            val transferDetails = if (transfersResponse != null && transfersResponse.isData()) {
                (transfersResponse as Either.Data<List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>).d
            } else null

            val ticketInfoItems = ticketsBody?.tickets ?: emptyList()
            val postingItems = postingDetails?.let { ticketPostingMapper.map(it.toMutableList()) } ?: emptyList()
            val transferItems = transferDetails?.let { ticketTransferMapper.map(eventInfo, it.toMutableList()) }
                    ?: emptyList()
            val mergedTickets = ticketInfoItems.toMutableList()

            // Posting tickets not already listed go to the front, transfer tickets are always prepended
            for (ticket in postingItems) {
                // Ticket ids are compared ignoring case, and a posting already in the fetched
                // tickets is skipped. Each insert at index 0 reverses order: postings P1, P2 end
                // up as P2, P1 ahead of the fetched tickets.
                var isExist = false
                for (t in mergedTickets) {
                    if (t.mTicketId.equals(ticket.mTicketId, ignoreCase = true)) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) mergedTickets.add(0, ticket)
            }
            // Transfers have no duplicate check and are reversed the same way, ending before
            // postings. For example, T1, T2 and P1 give T2, T1, P1, then the fetched tickets.
            for (ticket in transferItems) {
                mergedTickets.add(0, ticket)
            }
            // The return value is not used here.
            eventTicketMapper.map(mergedTickets, eventInfo, eventDescription)

            val localId = archticsMember?.localId ?: ""
            // An empty list is not saved, so the load below returns whatever the local repository
            // already holds, if anything.
            mergedTickets.takeIf { it.isNotEmpty() }?.let {
                ticketsLocalRepository.persistTickets(eventInfo, it, "", localId, TicketsFetcher.ticketInfoListName)
            }

            // Calling await right after async makes the load run only after the save above.
            val loadResult = async {
                ticketsLocalRepository.loadTickets(eventInfo, "", localId, TicketsFetcher.ticketInfoListName)
            }.await()

            // The response is built from the reloaded list, not from mergedTickets. A null or
            // empty load gives Either.Error with an empty message.
            loadResult?.takeIf { it.isNotEmpty() }?.let { allTickets ->
                availablePostingTransferMapper.getAvailablePostingTransferTickets(allTickets).run {
                    Either.Data(TicketsFetcher.Response(eventInfo, allTickets, postingTickets, transferTickets))
                }
            } ?: Either.Error("")
        }
    }
}
