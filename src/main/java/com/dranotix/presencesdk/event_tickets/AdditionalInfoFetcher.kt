/*
 * Enriches an event's tickets with additional info fetched for their price codes. The fetched
 * tickets and the ids derived from them go to the repository's fetch. The result is unwrapped with
 * wrap. Only a non-null ticket response combined with non-null fetch results is passed through
 * EventTicketsAdditionalInfo.Builder to produce the returned tickets. Every other path returns the
 * tickets unchanged.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.event_tickets.details.additional_info.AdditionalInfoRepository
import com.dranotix.tickets.event_tickets.details.additional_info.EventTicketsAdditionalInfo
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo

class AdditionalInfoFetcher(
    private val additionalInfoRepository: AdditionalInfoRepository
) {

    suspend fun getTicketsWithAdditionalInfo(
        eventInfo: EventInfo,
        eventId: String,
        ticketsFetchResult: TmxEventTicketsResponseBody?
    ): List<EventTicket> {

        // A null fetch result is treated as an empty ticket list, so the method then returns an
        // empty list.
        val tickets = ticketsFetchResult?.tickets ?: emptyList()
        // The returned ids serve as the price codes sent with the additional-info request.
        val priceCodes = EventTicket.getTicketIdsWithSameEventId(eventId, tickets)

        // Both lambdas fall back to the original tickets. A null from build(), responseBody or
        // tickets also falls back. The cast assumes wrap's result is a ticket list.
        return additionalInfoRepository.fetch(eventInfo, priceCodes).wrap(
            fnE = { tickets },
            fnD = { additionalInfoResults ->
                if (ticketsFetchResult == null) {
                    tickets
                } else {
                    additionalInfoResults
                        ?.let { responseBodyList ->
                            EventTicketsAdditionalInfo.Builder(ticketsFetchResult)
                                .setPriceCodes(responseBodyList)
                                .build()
                                ?.responseBody
                                ?.tickets
                        }
                        ?: tickets
                }
            }
        ) as List<EventTicket>
    }
}
