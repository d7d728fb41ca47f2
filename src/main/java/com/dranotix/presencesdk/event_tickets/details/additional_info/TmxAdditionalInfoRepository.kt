/*
 * Fetches extra ticket info for an event over HTTP and returns it as an Either. Service describes
 * the request, and fetch calls it and turns any exception into an error value.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoResponseBody

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TmxAdditionalInfoRepository(private val service: Service) : AdditionalInfoRepository {
    interface Service {
        @GET("events/securetickets/{eventId}/info.json")
        suspend fun getAdditionalInfo(
            @Path("eventId") eventId: String,
            @Query("ticketIds[]") ticketIds: String
        ): List<AdditionalInfoResponseBody>
    }

    override suspend fun fetch(
        eventInfo: TmxEventListModel.EventInfo,
        ticketIds: List<String>
    ): Either<String, List<AdditionalInfoResponseBody>> {
        return try {
            // joinToString uses its default ", " separator, so ids ["a", "b"] are sent as the
            // single query value "a, b".
            val result = service.getAdditionalInfo(
                eventInfo.mEventId ?: "",
                ticketIds.joinToString()
            )
            Either.Data(result)
        } catch (e: Exception) {
            // Every exception becomes an error with an empty message, so the cause is not passed
            // on.
            Either.Error("")
        }
    }
}
