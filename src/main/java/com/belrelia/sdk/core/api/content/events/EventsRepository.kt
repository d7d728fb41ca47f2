/*
 * Exposes the event endpoints of EventsApi as deferred AXSCall objects. All methods except
 * getEventsForCategories run an inner AXSCall inside the outer one, reshape its response into the
 * data the caller wants, and pass the inner error and response code through unchanged. The api and
 * user repository come from provider lambdas, which are invoked inside each call body. They are
 * therefore resolved when a call runs, not when the repository is built.
 */
package com.belrelia.sdk.core.api.content.events

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.event.models.Event
import com.belrelia.sdk.core.event.models.EventCategory
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import java.util.Date

/**
 * Both providers are invoked again on every execution, so each run uses whatever instance the
 * lambda returns at that moment.
 */
class EventsRepository internal constructor(
        private val apiProvider: () -> EventsApi,
        private val userRepositoryProvider: () -> UserRepository
) {

    fun getEventById(eventId: Long): AXSCall<Event, AXSApiError> {
        return AXSCall {
            val call: AXSCall<EventsResponse, AXSApiError> = AXSCall { apiProvider().getEventById(eventId) }
            val responseCall = call.executeAsync()
            val eventsResponse = responseCall.data
            // Picks the first event whose id equals eventId. If the response lacks a matching
            // event, data is null, and the error may be null as well, so callers cannot treat a
            // null error as proof of a found event.
            AXSRequest(eventsResponse?.events?.find { it.id == eventId }, responseCall.error, responseCall.responseCode)
        }
    }

    fun getEventsForCategories(
            categories: List<EventCategory>,
            page: Int,
            rows: Int,
            startDate: Date?,
            endDate: Date?,
            location: Location?
    ): AXSCall<EventsResponse, AXSApiError> {
        return AXSCall {
            // This is the only method that returns the raw EventsResponse without unwrapping the
            // event list.
            apiProvider().getEvents(categories, page, rows, startDate, endDate, location)
        }
    }

    fun getEventsForVenue(venueId: Long, page: Int, rows: Int): AXSCall<List<Event>, AXSApiError> {
        return AXSCall {
            val call: AXSCall<EventsResponse, AXSApiError> = AXSCall {
                // The arguments are passed as page, rows, venueId, an order that differs from this
                // method's own signature.
                apiProvider().getEventForVenue(page, rows, venueId)
            }
            val callResponse = call.executeAsync()

            val eventsResponse = callResponse.data

            // Data is null when either the response or its events list is null; unlike the
            // rescheduled methods, there is no empty-list fallback.
            AXSRequest(eventsResponse?.events, callResponse.error, callResponse.responseCode)
        }
    }

    fun getEventsFrom(
            page: Int,
            rows: Int,
            startDate: Date?,
            endDate: Date?,
            location: Location?
    ): AXSCall<List<Event>, AXSApiError> {
        return AXSCall {
            val call: AXSCall<EventsResponse, AXSApiError> = AXSCall {
                apiProvider().getEventsFrom(page, rows, startDate, endDate, location)
            }
            val callResponse = call.executeAsync()

            val eventsResponse = callResponse.data

            AXSRequest(eventsResponse?.events, callResponse.error, callResponse.responseCode)
        }
    }

    fun getEventsWithPage(
            page: Int,
            rows: Int,
            location: Location?
    ): AXSCall<HomeEventsData?, AXSAuthorizationApiError> {
        return AXSCall {
            val userRepository = userRepositoryProvider()

            // userId is sent only when a profile with a userId exists and isAuthorized() is true.
            // isAuthorized() is checked only after a non-null userId is found; in any other case a
            // null userId goes to getHomeEvents.
            val userId: String? = userRepository.getProfile()?.userId?.takeIf { userRepository.isAuthorized() }

            val call: AXSCall<HomeEventsResponse, AXSAuthorizationApiError> = AXSCall {
                apiProvider().getHomeEvents(page, rows, location, userId)
            }

            val callResponse = call.executeAsync()

            val eventsResponse: HomeEventsResponse? = callResponse.data

            // Copies featuredEvents, eventsNearYou and meta into HomeEventsData, or yields null
            // data when the response is null. Errors here are AXSAuthorizationApiError rather than
            // AXSApiError.
            AXSRequest(
                    eventsResponse?.let { HomeEventsData(it.featuredEvents, it.eventsNearYou, it.meta) },
                    callResponse.error,
                    callResponse.responseCode
            )
        }
    }

    fun getFeaturedRescheduledEventsForCategory(
            category: EventCategory,
            location: Location?
    ): AXSCall<List<Event>, AXSApiError> {
        return AXSCall {
            val call: AXSCall<RescheduledEventsResponse, AXSApiError> = AXSCall {
                apiProvider().getFeaturedRescheduledEvents(category, location)
            }
            val callResponse = call.executeAsync()
            val rescheduledEventsResponse = callResponse.data
            // Falls back to an empty list, so data is non-null even for a failed request, and
            // callers must check the error to tell failure from no results.
            AXSRequest(
                    rescheduledEventsResponse?.event ?: emptyList(),
                    callResponse.error,
                    callResponse.responseCode
            )
        }
    }

    fun getRescheduledEventsCountForCategory(
            category: EventCategory,
            location: Location?
    ): AXSCall<Int, AXSApiError> {
        return AXSCall {
            val call: AXSCall<RescheduledEventsResponse, AXSApiError> = AXSCall {
                apiProvider().getNonFeaturedRescheduledEventsForCategory(category, location)
            }
            val callResponse = call.executeAsync()
            val rescheduledEventsResponse = callResponse.data
            // Reads only meta.total from the non-featured endpoint, called without paging
            // arguments. A failed request yields 0 together with the error.
            AXSRequest(
                    rescheduledEventsResponse?.meta?.total ?: 0,
                    callResponse.error,
                    callResponse.responseCode
            )
        }
    }

    fun getRescheduledEventsForCategory(
            category: EventCategory,
            page: Int,
            rows: Int,
            location: Location?
    ): AXSCall<List<Event>, AXSApiError> {
        return AXSCall {
            val call: AXSCall<RescheduledEventsResponse, AXSApiError> = AXSCall {
                apiProvider().getNonFeaturedRescheduledEventsForCategory(category, location, page, rows)
            }
            val callResponse = call.executeAsync()
            val rescheduledEventsResponse = callResponse.data
            // Same endpoint as the count method, but with page and rows. A missing list becomes a
            // new empty ArrayList.
            AXSRequest(
                    rescheduledEventsResponse?.event ?: ArrayList(),
                    callResponse.error,
                    callResponse.responseCode
            )
        }
    }
}
