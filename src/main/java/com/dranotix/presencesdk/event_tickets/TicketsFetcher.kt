/*
 * Defines how an event's tickets are loaded, and a factory that builds a working fetcher from one
 * Retrofit instance, an Android context and an event description. Factory.create first builds the
 * parts both fetcher kinds share: the tickets repository, the transfer service, file-backed local
 * storage, the additional-info fetcher, four mappers and the secure entry clock.
 * eventInfo.mIsHostEvent then picks HostTicketsFetcher or ArchticsTicketsFetcher. The same flag
 * also picks the TicketsFetcherRepository variant, so the remote repository always matches the
 * fetcher kind. Results come back as an Either, with a String on the error side and a Response on
 * success.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.event_tickets.details.additional_info.TmxAdditionalInfoRepository
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.Either

import retrofit2.Retrofit

internal interface TicketsFetcher {

    /**
     * This is a suspend call, so it runs inside a coroutine, and each implementation decides how
     * to honour forceUpdate.
     */
    suspend fun fetchTickets(
            eventInfo: EventInfo,
            forceUpdate: Boolean
    ): Either<String, Response>

    /**
     * Every field is nullable and defaults to null, so a Response may carry only some of its
     * parts, and consumers must cope with a missing event, missing lists or a null ticketToSelect.
     */
    data class Response(
            val eventInfo: EventInfo? = null,
            val ticketInfoList: List<EventTicket>? = null,
            val resealableTickets: List<EventTicket>? = null,
            val transferableTickets: List<EventTicket>? = null,
            val ticketToSelect: EventTicket? = null
    )

    /**
     * Unlike Response, both lists default to empty, so a value built with no arguments has no
     * tickets but never null lists.
     */
    data class PostingTransferTickets(
            val postingTickets: List<EventTicket> = emptyList(),
            val transferTickets: List<EventTicket> = emptyList()
    )

    /**
     * The constructor's ConfigManager is used only to build the TicketsFetcherRepository; the
     * fetchers get an instance from ConfigManager.getInstance(context).
     */
    class Factory(private val configManager: ConfigManager) {
        fun create(
                eventInfo: EventInfo,
                retrofit: Retrofit,
                context: Context,
                eventDescription: String
        ): TicketsFetcher {
            // The repository is chosen from the same eventInfo as the return below, so remote
            // fetching and the fetcher kind agree.
            val fetcherRepository = TicketsFetcherRepository.Factory(configManager).create(eventInfo, retrofit)
            val transferService = retrofit.create(TicketTransferRepository.Service::class.java)
            // Tickets are stored in files: a TmxListDataStorage typed to EventTicket is wrapped by
            // FileTicketsLocalRepository and given to either fetcher as its
            // TicketsLocalRepository.
            val fileDataStorage = TmxListDataStorage(context, EventTicket::class.java)
            val fileTicketsLocalRepository = FileTicketsLocalRepository(fileDataStorage)
            val additionalInfoRepository = TmxAdditionalInfoRepository(
                    retrofit.create(TmxAdditionalInfoRepository.Service::class.java))
            val additionalInfoFetcher = AdditionalInfoFetcher(additionalInfoRepository)
            val ticketTransferMapper = TicketTransferMapper()
            val eventTicketMapper = EventTicketMapper()
            val voidTicketMapper = VoidTicketMapper()
            val availablePostingTransferMapper = AvailablePostingTransferMapper()
            val secureEntryClock = CommonUtils.getSecureEntryClock(context)
            // This local value shadows the constructor property inside create; only createForHost
            // receives it, and createForArchtics gets its own instance from the same context.
            val configManager = ConfigManager.getInstance(context)

            // Host events get the smaller host fetcher, and every other event takes the Archtics
            // path, which also needs context and retrofit for its postings service and stored
            // member info.
            return if (eventInfo.mIsHostEvent) createForHost(
                    fetcherRepository,
                    transferService,
                    fileTicketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    eventDescription,
                    configManager
            ) else createForArchtics(
                    fetcherRepository,
                    transferService,
                    fileTicketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    eventDescription,
                    context,
                    retrofit
            )
        }

        private fun createForArchtics(
                fetcherRepository: TicketsFetcherRepository,
                transferService: TicketTransferRepository.Service,
                fileTicketsLocalRepository: TicketsLocalRepository,
                ticketTransferMapper: TicketTransferMapper,
                eventTicketMapper: EventTicketMapper,
                voidTicketMapper: VoidTicketMapper,
                availablePostingTransferMapper: AvailablePostingTransferMapper,
                additionalInfoFetcher: AdditionalInfoFetcher,
                secureEntryClock: SecureEntryClock,
                eventDescription: String,
                context: Context,
                retrofit: Retrofit
        ): TicketsFetcher {
            val ticketTransferRepository = TmxArchticsTicketTransferRepository(transferService)
            // Only the Archtics fetcher gets a postings repository and mapper, built from the same
            // Retrofit instance as the other services.
            val ticketPostingsService = retrofit.create(TmxTicketPostingsRepository.Service::class.java)
            val ticketPostingsRepository = TmxTicketPostingsRepository(ticketPostingsService)
            val ticketPostingMapper = TicketPostingMapper()
            // Member info is read from storage under the ARCHTICS backend name once, when the
            // fetcher is built, and is then passed in as a value.
            val archticsMemberInfo = UserInfoManager.getInstance(context)
                    .getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)
            val configManager = ConfigManager.getInstance(context)

            return ArchticsTicketsFetcher(
                    fetcherRepository,
                    ticketPostingsRepository,
                    ticketTransferRepository,
                    fileTicketsLocalRepository,
                    ticketTransferMapper,
                    ticketPostingMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    archticsMemberInfo,
                    eventDescription,
                    configManager,
            )
        }

        private fun createForHost(
                fetcherRepository: TicketsFetcherRepository,
                transferService: TicketTransferRepository.Service,
                fileTicketsLocalRepository: TicketsLocalRepository,
                ticketTransferMapper: TicketTransferMapper,
                eventTicketMapper: EventTicketMapper,
                voidTicketMapper: VoidTicketMapper,
                availablePostingTransferMapper: AvailablePostingTransferMapper,
                additionalInfoFetcher: AdditionalInfoFetcher,
                secureEntryClock: SecureEntryClock,
                eventDescription: String,
                configManager: ConfigManager
        ): TicketsFetcher {
            // The host variant wraps the same transfer service in TmxHostTicketTransferRepository
            // and needs no postings repository or stored member info.
            val ticketTransferRepository = TmxHostTicketTransferRepository(transferService)
            return HostTicketsFetcher(
                    fetcherRepository,
                    ticketTransferRepository,
                    fileTicketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    additionalInfoFetcher,
                    secureEntryClock,
                    eventDescription,
                    configManager
            )
        }
    }

    companion object {
        val TicketInfoListName = "ticketInfoList"
    }
}
