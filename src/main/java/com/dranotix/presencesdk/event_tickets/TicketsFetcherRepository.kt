/*
 * Declares the remote call that returns an event's tickets as a TmxEventTicketsResponseBody, with
 * a factory that picks its implementation. Archtics events get ArchticsTicketsFetcherRepository,
 * and host events get one of two repositories over the same host service, chosen by region.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.Either

import kotlinx.coroutines.CoroutineScope

import retrofit2.Retrofit

internal interface TicketsFetcherRepository {
    /**
     * displayProgressBar has a default but coroutineScope does not, so a caller that skips the
     * flag must pass the scope by name.
     */
    suspend fun fetchTickets(
            eventInfo: EventInfo,
            displayProgressBar: Boolean = false,
            coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody>

    class Factory(private val configManager: ConfigManager) {

        fun create(eventInfo: EventInfo, retrofit: Retrofit): TicketsFetcherRepository {

            return if (eventInfo.mIsHostEvent) createForHost(retrofit)
            else createForArchtics(retrofit)
        }

        private fun createForHost(retrofit: Retrofit): TicketsFetcherRepository {
            val ticketsHostService = retrofit.create(HostTicketsFetcherRepository.Service::class.java)
            // US and Canadian configurations get OneByOneHostTicketsFetcherRepo, and any other
            // region falls back to HostTicketsFetcherRepository.
            return if (configManager.isUS() || configManager.isCanada())
                OneByOneHostTicketsFetcherRepo(ticketsHostService)
            else
                HostTicketsFetcherRepository(ticketsHostService)
        }

        private fun createForArchtics(retrofit: Retrofit): TicketsFetcherRepository {
            val ticketsArchticsService = retrofit.create(ArchticsTicketsFetcherRepository.Service::class.java)
            return ArchticsTicketsFetcherRepository(ticketsArchticsService)
        }
    }
}
