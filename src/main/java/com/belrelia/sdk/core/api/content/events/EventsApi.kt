/*
 * Builds GET requests for event listings, single events, rescheduled events and the home feed.
 * Each public method turns its arguments into a map of string query values and passes it, with an
 * endpoint path and a deserializer, to request. The result is wrapped with addRequiredParameters
 * and returned without being sent. Both rescheduled-event queries share one private builder and
 * differ only in sort and paging. The home feed is the only call that targets the Batch api, uses
 * a custom error decoder and may attach authorization.
 */
package com.belrelia.sdk.core.api.content.events

import android.text.TextUtils
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.event.models.ArraysTypeAdapterFactory
import com.belrelia.sdk.core.event.models.EventCategory
import com.belrelia.sdk.core.http.serializers.DateDeserializer
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.models.AXSEventTicketingStatus
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.utils.DateUtils
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * This class contains the set of Event Api calls related to
 * fetching information about events
 */
internal class EventsApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {

    /**
     * Paths are relative to the api base; the general event listing and the venue listing share
     * one path and differ only in their query parameters.
     */
    companion object {
        private const val ENDPOINT_GET_HOME_EVENTS = "mobile/home"
        private const val ENDPOINT_GET_EVENTS = "events"
        private const val ENDPOINT_GET_EVENTS_FOR_VENUE = "events"
        private const val ENDPOINT_GET_EVENT_BY_ID = "events/%s"
        private const val ENDPOINT_GET_RESCHEDULED_EVENTS = "rawSearch"

        /**
         * Status filter for the rescheduled searches; its codes are sent comma-joined as
         * ticketingStatusIds.
         */
        private val RESCHEDULED_STATUSES = listOf(
                AXSEventTicketingStatus.Rescheduled,
                AXSEventTicketingStatus.RescheduledAndVenueChange)
    }

    /**
     * Shared builder behind both rescheduled-event queries; page and rows are added only when
     * given, so omitting them sends no paging parameters at all.
     */
    private fun getRescheduledEvents(category: EventCategory,
                                     location: Location?,
                                     sort: String,
                                     page: Int? = null,
                                     rows: Int? = null): AXSRequest<RescheduledEventsResponse, AXSApiError> {
        // The category is sent by its enum ordinal, so reordering EventCategory changes which
        // category the server receives; unlike majorCat in getEvents, only one category is sent
        // here.
        val map = hashMapOf(
                "v" to "v2",
                "sort" to sort,
                "type" to "1",
                "axsTicketedEventsOnly" to "true",
                "majorEventCategories" to "${category.ordinal}",
                "ticketingStatusIds" to RESCHEDULED_STATUSES.map { it.code }.joinToString(","))
        // Coordinates are added only with a location, and country only when that location also
        // carries a country code.
        location?.let { loc ->
            map.put("lat", loc.latitude.toString())
            map.put("long", loc.longitude.toString())

            loc.countryCode?.let { countryCode ->
                map.put("country", countryCode) }}

        page?.let { value -> map.put("page", value.toString()) }
        rows?.let { value -> map.put("rows", value.toString()) }

        return addRequiredParameters(request(position = ENDPOINT_GET_RESCHEDULED_EVENTS,
                method = AXSRequest.Method.GET,
                parameters = map,
                deserializer = { genericReader<RescheduledEventsResponse>(it)}))
    }


    /**
     * Keeps the parent's Gson configuration and adds a Date deserializer and the array type
     * adapter factory.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder =
            super.configureGson(builder)
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .registerTypeAdapterFactory(ArraysTypeAdapterFactory())

    /**
     * Fetches the information about the events that are available for the
     * provided list of parameters
     */
    fun getEvents(categories: List<EventCategory>,
                  page: Int, rows: Int, startDate: Date?,
                  endDate: Date?,
                  location: Location?):AXSRequest<EventsResponse, AXSApiError> {

        // With no startDate the range starts at the current UTC time; for example, a null start
        // with a given end sends start as now and end as that date.
        val start = startDate?.let { DateUtils.preFormatDate(it) }
                ?: DateUtils.getCurrentUTCDateTimeString()
        val parameters = hashMapOf(
                "page" to "$page",
                "rows" to "$rows",
                "start" to start)

        // end is optional and is left out entirely when null, so the range has no upper bound.
        endDate?.let {
            parameters["end"] = DateUtils.preFormatDate(it)}

        location?.let {
            parameters.put(key="lat", value="${location.latitude}")
            parameters.put(key="long", value="${location.longitude}")
        }

        // majorCat is always sent as the comma-joined ordinals; for example, categories with
        // ordinals 0 and 2 give "0,2", and an empty list still sends the key with no value.
        parameters["majorCat"] = TextUtils.join(",", categories.map { it.ordinal })

        return addRequiredParameters(request(position = ENDPOINT_GET_EVENTS,
                method = AXSRequest.Method.GET,
                parameters = parameters,
                deserializer = { genericReader<EventsResponse>(it)}))
    }

    /**
     * Fetches all the events starting from a given start-date
     */
    fun getEventsFrom(page: Int, rows: Int,
                      startDate: Date?,
                      endDate: Date?,
                      location: Location?): AXSRequest<EventsResponse, AXSApiError> {

        val start = startDate?.let { DateUtils.preFormatDate(it) }
                ?: DateUtils.getCurrentUTCDateTimeString()

        // Same query as getEvents but without majorCat, so no category filter is applied.
        val parameters = hashMapOf("page" to "$page",
                "rows" to "$rows",
                "start" to start)
        endDate?.let {
            parameters.put(key = "end", value = DateUtils.preFormatDate(it))
        }


        location?.let {
            parameters.put(key="lat", value="${location.latitude}")
            parameters.put(key="long", value="${location.longitude}")
        }
        return addRequiredParameters(request(position = ENDPOINT_GET_EVENTS,
                method = AXSRequest.Method.GET,
                parameters = parameters,
                deserializer = { genericReader<EventsResponse>(it)}))
    }

    /**
     * Lists the events at one venue by venueId, paged, without date or location filters.
     */
    fun getEventForVenue(page: Int, rows: Int, venueId: Long):
            AXSRequest<EventsResponse, AXSApiError> {

        val parameters = hashMapOf(
                "page" to "$page",
                "rows" to "$rows",
                "venueId" to "$venueId"
        )

        return addRequiredParameters(request(position = ENDPOINT_GET_EVENTS_FOR_VENUE,
                method = AXSRequest.Method.GET,
                parameters = parameters,
                deserializer = { genericReader<EventsResponse>(it)}))
    }

    /**
     * Gets an event based on its id
     */
    fun getEventById(id: Long): AXSRequest<EventsResponse, AXSApiError> {
        // Asks for promotions to be included with the event; the id itself goes into the path, not
        // into the query.
        val parameters = hashMapOf("includes" to "promotions")

        // The id is spread into requestValues to fill the %s in events/%s, so id 42 gives
        // events/42.
        return addRequiredParameters(request(
                position = ENDPOINT_GET_EVENT_BY_ID,
                method = AXSRequest.Method.GET,
                parameters = parameters,
                requestValues = *arrayOf(id),
                deserializer = { genericReader<EventsResponse>(it)}))
    }

    fun getFeaturedRescheduledEvents(category: EventCategory, location: Location?): AXSRequest<RescheduledEventsResponse, AXSApiError> {
        // Each of these three categories maps to its own featured sort key; any other category
        // falls through to an empty sort value.
        val sort = when (category) {
            EventCategory.Sport -> "featured_sport"
            EventCategory.Music -> "featured_music"
            EventCategory.Art -> "featured_family"
            else -> ""
        }

        // No page or rows are passed, so the featured request carries no paging parameters.
        return getRescheduledEvents(category, location, sort)
    }

    /**
     * Non-featured listing sorted by date and then distance, with optional paging forwarded
     * unchanged.
     */
    fun getNonFeaturedRescheduledEventsForCategory(category: EventCategory, location: Location?, page: Int? = null, rows: Int? = null): AXSRequest<RescheduledEventsResponse, AXSApiError> {
        return getRescheduledEvents(category, location, "date,distance", page, rows)
    }

    /**
     * Fetches the information about the home events that are available for the
     * provided list of parameters.
     */
    fun getHomeEvents(page: Int,
                      rows: Int,
                      location: Location?,
                      userId: String?
    ): AXSRequest<HomeEventsResponse, AXSAuthorizationApiError> {
        // Home feed query; userId and coordinates are added only when they are known.
        val parameters = hashMapOf(
            "page" to "$page",
            "rows" to "$rows"
        )

        userId?.let {
            parameters["userId"] = it
        }

        location?.let {
            parameters["lat"] = "${it.latitude}"
            parameters["long"] = "${it.longitude}"
        }

        // Goes to the Batch api instead of the default one, and its errors are built by
        // reflectively creating an AXSAuthorizationApiError that parses the raw response and
        // status code.
        return addRequiredParameters(request(
            apiType = ApiType.Batch,
            position = ENDPOINT_GET_HOME_EVENTS,
            method = AXSRequest.Method.GET,
            parameters = parameters,
            deserializer = { genericReader<HomeEventsResponse>(it)},
            errorDecoder = { response, statusCode ->
                AXSAuthorizationApiError::class.java.newInstance().apply { parse(response, statusCode) }
            }
        )).apply {
            // only signed-in users get an authorized request
            userId?.let { this@EventsApi.addAuthorization(this) }
        }
    }
}
