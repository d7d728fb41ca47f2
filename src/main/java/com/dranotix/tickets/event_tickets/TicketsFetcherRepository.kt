/*
 * Chooses which ticket-fetching implementation serves an event. The interface has one suspending
 * fetch that returns either an error string or a tickets response body. Its nested factory reads
 * the event's source and, for host or unrecognised sources, also the region from the config
 * manager. It then builds the matching Retrofit service and wraps it. Only the microflex branch
 * receives the token and user-info managers.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

internal interface TicketsFetcherRepository {

    /**
     * The caller passes its coroutine scope explicitly, and NFC support is false when the argument
     * is omitted.
     */
    suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean = false,
        coroutineScope: CoroutineScope
    ) : Either<String, TmxEventTicketsResponseBody>

    class Factory(private val configManager: ConfigManager) {
        /**
         * Uses the one-by-one host repository in the US and Canada, the host repository elsewhere
         */
        private fun createRegionalRepository(
            retrofit: Retrofit
        ): TicketsFetcherRepository {
            // Both regional variants use the host Service interface, so a single Retrofit proxy is
            // created before the region check.
            val service = retrofit.create(HostTicketsFetcherRepository.Service::class.java)
            return if (configManager.isUS || configManager.isCanada) {
                OneByOneHostTicketsFetcherRepo(service)
            } else {
                HostTicketsFetcherRepository(service)
            }
        }

        fun create(
            eventInfo: TmxEventListModel.EventInfo,
            retrofit: Retrofit,
            tokenManager: TokenManager,
            userInfoManager: UserInfoManager
        ): TicketsFetcherRepository {
            // Any source other than ARCHTICS or MICROFLEX falls back to the same regional choice
            // as HOST. For example, an unlisted source with a Canadian config gets the one-by-one
            // repository.
            return when (eventInfo.mSource) {
                EventSource.HOST -> createRegionalRepository(retrofit)

                EventSource.ARCHTICS -> {
                    val service = retrofit.create(ArchticsTicketsFetcherRepository.Service::class.java)
                    ArchticsTicketsFetcherRepository(service)
                }

                EventSource.MICROFLEX -> {
                    val service = retrofit.create(MfxTicketsFetcherRepository.Service::class.java)
                    MfxTicketsFetcherRepository(
                        service = service,
                        tokenManager = tokenManager,
                        userInfoManager = userInfoManager
                    )
                }

                else -> createRegionalRepository(retrofit)
            }
        }
    }
}
