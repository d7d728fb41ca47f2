/*
 * Fetches an event's secure tickets from a Retrofit service and wraps the result in Either. It
 * joins the host orders' order ids and legacy order ids into query parameters, then adds the tap
 * event id and whether the device supports NFC. A response becomes Either.Data, and any failure
 * other than cancellation becomes Either.Error.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

class HostTicketsFetcherRepository(private val service: Service) : TicketsFetcherRepository {
    interface Service {
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(@Path("eventId") eventId: String, @QueryMap parameters: Map<String, String>): TmxEventTicketsResponseBody
    }

    override suspend fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcCapable: Boolean, scope: CoroutineScope): Either<String, TmxEventTicketsResponseBody> {
        return try {
            val queryMap = mutableMapOf<String, String>()
            val orderIds = arrayListOf<String>()
            val legacyOrderIds = arrayListOf<String>()
            eventInfo.mHostOrders?.also { listOfOrders ->
                listOfOrders.forEach {
                    it.mOrderId?.let { orderIds.add(it) }
                    it.mLegacyOrderId?.let { legacyOrderIds.add(it) }
                }
            }
            // joinToString separates values with ", ", so orders "A" and "B" send "A, B" as a
            // single value.
            queryMap["orderIds[]"] = orderIds.joinToString()
            queryMap["tapOrderIds[]"] = legacyOrderIds.joinToString()
            val tapEventId = eventInfo.tapEventId ?: ""
            queryMap["tapEventIds[]"] = tapEventId
            queryMap["nfcCapableDevice"] = isNfcCapable.toString()

            Either.Data(data = service.getTickets(eventId = eventInfo.mEventId ?: "", parameters = queryMap))
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation go on, rather than turning it into an error
            // result.
            throw e
        } catch (ex: Exception) {
            // Any other exception, network or parsing, gives an error with an empty message, so
            // callers cannot tell causes apart.
            Either.Error(data = "")
        }
    }
}
