/*
 * Requests an event's secure tickets over HTTP and wraps the outcome in Either. fetchTickets
 * gathers the order ids and legacy order ids of every host order into query options, calls the
 * Retrofit Service and returns the body as Data. Any thrown failure except cancellation is
 * reported to the shared error handler and becomes an Error.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.io.IOException

internal class HostTicketsFetcherRepository(private val service: Service) : TicketsFetcherRepository {

    interface Service {
        /**
         * The event id fills the path, the global user id goes in a header, and each options entry
         * becomes one query parameter.
         */
        @GET("events/securetickets/{eventId}.json")
        suspend fun getTickets(
            @Header(value = "X-Tmx-Global-User-Id") globalId: String,
            @Path(value = "eventId") eventId: String,
            @QueryMap options: Map<String, String>
        ): TmxEventTicketsResponseBody
    }

    override suspend fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, globalId: String, isNfcSupported: Boolean, coroutineScope: CoroutineScope): Either<String, TmxEventTicketsResponseBody> {
        return try {
            // A LinkedHashMap keeps the query parameters in the order they are put in.
            val options = LinkedHashMap<String, String>()
            val orderIds = mutableListOf<String>()
            val tapOrderIds = mutableListOf<String>()
            eventInfo.mHostOrders?.forEach { order: TmxEventListResponseBody.HostOrder ->
                order.mOrderId?.let { orderIds.add(it) }
                order.mLegacyOrderId?.let { tapOrderIds.add(it) }
            }

            // Ids are joined with the default ", " separator into a single value, e.g. orders A1
            // and B2 give "A1, B2"; with no host orders both values are empty strings.
            options["orderIds[]"] = orderIds.joinToString()
            options["tapOrderIds[]"] = tapOrderIds.joinToString()
            // The tap event id is sent only for a series child with a non-blank id; otherwise the
            // literal text "null" is sent, e.g. a non-child event sends "null" even when it has a
            // tap id.
            options["tapEventIds[]"] = eventInfo.tapEventId?.takeIf { tapEventId -> tapEventId.isNotBlank() && eventInfo.isSeriesChild }
                ?: "null"
            options["nfcCapableDevice"] = isNfcSupported.toString()

            // A missing event id puts an empty segment into the path.
            val response = service.getTickets(globalId, eventInfo.mEventId ?: "", options)
            Either.Data(response)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // network error.
            if (throwable is CancellationException) throw throwable
            // HTTP failures report their status code, e.g. 404; other failures report 0 when they
            // carry no cause.
            val errorCode = when (throwable) {
                is HttpException -> throwable.code()
                is IOException, is Exception -> throwable.cause?.hashCode() ?: 0
                else -> 0
            }

            // For HTTP failures this is the response's status message; other exceptions use their
            // own message, or an empty string when they have none.
            val errorMessage = when (throwable) {
                is HttpException -> throwable.message()
                is IOException, is Exception -> throwable.message ?: ""
                else -> {
                    ""
                }
            }

            // Every failure but a cancellation is reported to the shared error handler, then
            // returned as an error with an empty message; callers cannot tell failures apart from
            // the result.
            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(errorCode.toDouble(), errorMessage))
            Either.Error("")
        }
    }
}
