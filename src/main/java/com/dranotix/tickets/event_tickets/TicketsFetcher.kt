/*
 * Defines the contract for loading an event's tickets as an `Either` of a String or a `Response`.
 * It also defines a `Factory` that builds the shared dependencies and picks the implementation
 * from the event's source. These shared dependencies are the repository, the file-backed ticket
 * cache, the mappers and the secure-entry clock. ARCHTICS events get a fetcher with posting and
 * transfer repositories and the stored ARCHTICS member info. MICROFLEX events and every other
 * source get host-based fetchers that take order callbacks instead. Callers obtain a fetcher
 * through `Factory.create` and then call the suspending `fetchTickets`.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Either
import retrofit2.Retrofit

interface TicketsFetcher {

    companion object {
        val ticketInfoListName = "ticketInfoList"
    }

    /**
     * Every field is nullable and defaults to null, so an implementation can fill only the parts
     * it has.
     */
    data class Response(
        val eventInfo: EventInfo? = null,
        val ticketInfoList: List<EventTicket>? = null,
        val resealableTickets: List<EventTicket>? = null,
        val transferableTickets: List<EventTicket>? = null,
        val ticketToSelect: EventTicket? = null
    )

    /**
     * Both lists default to empty rather than null, so consumers can iterate them without null
     * checks.
     */
    data class PostingTransferTickets(
        val postingTickets: List<EventTicket> = emptyList(),
        val transferTickets: List<EventTicket> = emptyList()
    )


    /**
     * abstract factory to create appropriate service to fetch tickets
     */
    class Factory constructor(private val configManager: ConfigManager) {

        /**
         * creates fetcher according to event source
         */
        fun create(
            eventInfo: EventInfo,
            retrofit: Retrofit,
            context: Context,
            eventDescription: String
        ): TicketsFetcher {
            // The remote repository is itself chosen by its own factory from `configManager` and
            // the event, using the context-wide token and user-info singletons.
            val fetcherRepository = TicketsFetcherRepository.Factory(configManager).create(
                eventInfo,
                retrofit,
                TokenManager.getInstance(context),
                UserInfoManager.getInstance(context)
            )
            val transferService =
                retrofit.create(TicketTransferRepository.Service::class.java)
            // The same file-backed cache of `EventTicket` objects, wrapped in a local repository
            // below, is passed to whichever fetcher is built.
            val ticketsCache =
                TmxListDataStorage<EventTicket>(context, EventTicket::class.java)
            val ticketsLocalRepository = FileTicketsLocalRepository(ticketsCache)
            val transferMapper = TicketTransferMapper()
            val ticketDetailMapper = EventTicketMapper()
            val voidTicketMapper = VoidTicketMapper()
            val availablePostingMapper = AvailablePostingTransferMapper()
            val secureEntryClock = CommonUtils.getSecureEntryClock(context)
            // These two host helpers are bound to this event and are passed only to the MICROFLEX
            // and fallback branches.
            val hostCallback = HostEncodedOrderSetter(eventInfo)
            val hostVoidedOrderAdder =
                HostVoidedOrderAdder(eventInfo, voidTicketMapper)
            val userInfoManager = UserInfoManager.getInstance(context)
            // Only ARCHTICS and MICROFLEX are matched explicitly; any other source value falls
            // through to `HostTicketsFetcher`.
            return when (eventInfo.mSource) {
                EventSource.ARCHTICS -> {
                    val ticketTransferRepository = TmxArchticsTicketTransferRepository(
                        transferService
                    )
                    val ticketPostingsRepository = TmxTicketPostingsRepository(
                        retrofit.create(TmxTicketPostingsRepository.Service::class.java)
                    )
                    val ticketPostingMapper = TicketPostingMapper()
                    // ARCHTICS member info is read from local storage at creation time, so the
                    // fetcher sees whatever was stored when it was built.
                    val archticsMemberInfo =
                        UserInfoManager.getInstance(context)
                            .getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)
                    // Arguments are positional, so their order must match the
                    // `ArchticsTicketsFetcher` constructor exactly.
                    ArchticsTicketsFetcher(
                        fetcherRepository, ticketPostingsRepository, ticketTransferRepository,
                        ticketsLocalRepository, transferMapper, ticketPostingMapper,
                        ticketDetailMapper, voidTicketMapper, availablePostingMapper,
                        secureEntryClock, archticsMemberInfo, eventDescription,
                        configManager, userInfoManager
                    )
                }
                EventSource.MICROFLEX -> {
                    MicroflexTicketFetcher(
                        fetcherRepository, ticketsLocalRepository, ticketDetailMapper,
                        availablePostingMapper, secureEntryClock, eventDescription,
                        hostCallback, hostVoidedOrderAdder, userInfoManager
                    )
                }
                else -> {
                    // The argument list is identical to the MICROFLEX branch; only the fetcher
                    // class differs.
                    HostTicketsFetcher(
                        fetcherRepository, ticketsLocalRepository, ticketDetailMapper,
                        availablePostingMapper, secureEntryClock, eventDescription,
                        hostCallback, hostVoidedOrderAdder, userInfoManager
                    )
                }
            }
        }
    }

    /**
     * Must be called from a coroutine, as the view model does. The result's left side carries a
     * String and the right side carries the assembled `Response`.
     */
    suspend fun fetchTickets(
        eventInfo: EventInfo,
        isNfcSupported: Boolean
    ): Either<String, Response>
}
