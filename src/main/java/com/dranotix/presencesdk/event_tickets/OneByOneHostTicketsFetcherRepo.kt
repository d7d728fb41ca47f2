/*
 * Fetches an event's tickets by starting one async service request per host order in the caller's
 * coroutine scope, waiting for all of them, then merging the tickets, voided orders and polling
 * orders of every successful response into one body. Each request catches its own exception and
 * returns an Error value, so one failing order does not stop the others from being awaited.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches tickets with one request per host order and merges the results into a single body.
 */
class OneByOneHostTicketsFetcherRepo(private val service: HostTicketsFetcherRepository.Service) : TicketsFetcherRepository {

    override suspend fun fetchTickets(
        tmxEvent: TmxEventListModel.EventInfo,
        nfcCapable: Boolean
        , coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        val callsList = mutableListOf<Deferred<Either<String, TmxEventTicketsResponseBody>>>()
        // A null mHostOrders starts no calls, so awaitAll gets an empty list and returns an empty
        // result at once.
        tmxEvent.mHostOrders?.forEach { order ->
            val queriesMap = mutableMapOf<String, String>().apply {
                // A null id is sent as an empty string, so all four query keys are present on
                // every request.
                put("orderIds[]", order.mOrderId ?: "")
                put("tapOrderIds[]", order.mLegacyOrderId ?: "")
                put("tapEventIds[]", tmxEvent.tapEventId ?: "")
                put("nfcCapableDevice", nfcCapable.toString())
            }
            callsList.add(
                makeGetTicketsCallAsync(tmxEvent.mEventId ?: "", queriesMap, coroutineScope)
            )
        }
        // Results come back in host-order sequence, not in completion order.
        val ticketsResponse = callsList.awaitAll()
        val totalTicketsResponseBody = TmxEventTicketsResponseBody()

        var anySucceeded = false
        // Only the first failure in host-order sequence is kept. For example, the results [Error,
        // Data, Error] give a merged Data body, while [Error("a"), Error("b")] give Error("a").
        var firstError: Either<String, TmxEventTicketsResponseBody>? = null
        ticketsResponse.forEach { either: Either<String, TmxEventTicketsResponseBody> ->
            either.wrap(
                onError = {
                    firstError = firstError ?: either
                }, {
                    anySucceeded = true
                    it.tickets?.let { tickets -> totalTicketsResponseBody.tickets?.addAll(tickets) }
                    it.voidedOrders?.let { voidedOrders ->
                        totalTicketsResponseBody.voidedOrders?.addAll(voidedOrders)
                    }
                    it.pollingOrders?.let { pollingOrders ->
                        totalTicketsResponseBody.pollingOrders?.addAll(pollingOrders)
                    }
                    totalTicketsResponseBody
                }
            )
        }

        // When every call failed, the first error is returned. With no host orders this is Data
        // with an empty body.
        firstError?.let { if (!anySucceeded) return it }
        return Either.Data(totalTicketsResponseBody)
    }

    private suspend fun makeGetTicketsCallAsync(
        tmxEventId: String,
        queries: Map<String, String>,
        coroutineScope: CoroutineScope
    ) =
        coroutineScope.async {
            // Any Exception thrown by the service becomes an Error with an empty message.
            return@async try {
                Either.Data(service.getTickets(tmxEventId, queries))
            } catch (exp: Exception) {
                Either.Error("")
            }
        }

}
