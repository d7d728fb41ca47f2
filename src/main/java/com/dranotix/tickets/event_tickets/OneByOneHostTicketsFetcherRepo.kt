/*
 * Fetches an event's tickets by sending one concurrent request per host order in the caller's
 * coroutine scope. It then waits for all of them and merges every successful body into one
 * response. The result is Data even when only some requests succeed, so failed orders are left out
 * without notice. It becomes Error only when every request failed.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class OneByOneHostTicketsFetcherRepo(private val service: HostTicketsFetcherRepository.Service) :
    TicketsFetcherRepository {

    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        // Deferred results are collected first so that all requests start before any is awaited;
        // awaiting inside the loop would run them one after another.
        val callList: MutableList<Deferred<Either<String, TmxEventTicketsResponseBody>>> = arrayListOf()

        with(eventInfo) {
            val eventId = mEventId
            // One request per host order
            mHostOrders?.forEach {
                val map: MutableMap<String, String> = mutableMapOf()
                // A missing id is sent as an empty string instead of dropping the key, so each
                // request carries the same four parameters.
                map["orderIds[]"] = it.mOrderId ?: ""
                map["tapOrderIds[]"] = it.mLegacyOrderId ?: ""
                // The tap event id is only sent for series children
                map["tapEventIds[]"] = tapEventId?.takeIf { it.isNotBlank() && eventInfo.isSeriesChild } ?: "null"
                map["nfcCapableDevice"] = isNfcSupported.toString()

                // Exceptions are caught inside the async block and become Either.Error with their
                // message, or an empty string if there is none, so awaitAll returns one result per
                // order instead of throwing.
                val response = coroutineScope.async {
                    try {
                        Either.Data(service.getTickets(globalId, eventId ?: "", map))
                    } catch (e: Exception) {
                        Either.Error(e.message ?: "")
                    }
                }
                callList.add(response)
            }
        }

        // Failed responses add nothing; successful responses are merged into a single body
        val eventTicketsBody = TmxEventTicketsResponseBody(arrayListOf(), null, arrayListOf(), arrayListOf())
        val responses = callList.awaitAll()
        // When every call failed, the first error is returned. With no host orders this is Data
        // with an empty body.
        if (responses.isNotEmpty() && responses.all { it is Either.Error }) return responses.first()
        responses.forEach {
            it.wrap({ }, { ticketResponseBody ->
                ticketResponseBody.tickets?.let {
                    // The merged lists were created non-null above; a response list that is null
                    // adds nothing.
                    eventTicketsBody.tickets?.addAll(it)
                }
                ticketResponseBody.voidedOrders?.let {
                    eventTicketsBody.voidedOrders?.addAll(it)
                }
                ticketResponseBody.pollingOrders?.let {
                    eventTicketsBody.pollingOrders?.addAll(it)
                }
                eventTicketsBody
            })
        }
        return Either.Data(eventTicketsBody)
    }
}
