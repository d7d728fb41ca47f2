/*
 * Builds the GET requests for event lists, a single event, the home feed and events at a venue.
 * Each method puts its arguments into a query map as strings and hands it, with an endpoint path
 * and a response class, to a client from NetworkClientProvider, returning the NetworkCall
 * unexecuted. Most methods use the default client; getHomeEvents picks a Batch-targeted client,
 * authorized only when UserPreference reports a logged-in user.
 */
package com.belrelia.sdk.core.event;

import android.text.TextUtils;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.event.api.models.EventsResponse;
import com.belrelia.sdk.core.event.api.models.HomeEventsResponse;
import com.belrelia.sdk.core.event.models.EventCategory;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.location.models.Location;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EventsApi {

    private static final String GET_EVENTS_ENDPOINT = "events";
    private static final String GET_EVENT_BY_ID_ENDPOINT = "events/%s";
    private static final String GET_EVENTS_FOR_VENUE_ENDPOINT = "events";
    private static final String GET_HOME_EVENTS_ENDPOINT = "mobile/home";


    NetworkCall<EventsResponse> getEvents(List<EventCategory> categories, int page, int rows, Date startDate, Date endDate,
                                          Location location) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("page", String.valueOf(page));
        queryParams.put("rows", String.valueOf(rows));
        // With no start date, the range begins at the current UTC time, so past events are left
        // out by default.
        queryParams.put("start", startDate == null ? DateUtils.getCurrentUTCDateTimeString() : DateUtils.preFormatDate(startDate));
        if (endDate != null)
            queryParams.put("end", DateUtils.preFormatDate(endDate));
        if (location != null) {
            queryParams.put("lat", String.valueOf(location.getLatitude()));
            queryParams.put("long", String.valueOf(location.getLongitude()));
        }

        // Sends each category as its enum ordinal, joined by commas: categories at ordinals 0 and
        // 2 give majorCat=0,2. Reordering EventCategory therefore changes the ids sent. An empty
        // list gives an empty majorCat value.
        List<Integer> categoryIds = new ArrayList<>();
        for (EventCategory eventCategory : categories)
            categoryIds.add(eventCategory.ordinal());
        queryParams.put("majorCat", TextUtils.join(",", categoryIds));

        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get, GET_EVENTS_ENDPOINT, queryParams, null, null, null, EventsResponse.class);
    }

    NetworkCall<EventsResponse> getEventById(long eventId) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("includes", "promotions");
        // The path is built by formatting the id into "events/%s", so id 42 gives "events/42".
        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get, String.format(GET_EVENT_BY_ID_ENDPOINT, eventId), queryParams, null,
                null, null, EventsResponse.class);
    }

    NetworkCall<HomeEventsResponse> getHomeEvents(int page, int rows, Location location) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("page", String.valueOf(page));
        queryParams.put("rows", String.valueOf(rows));

        NetworkClient networkClient;
        // Logged-in users get their userId in the query and an authorized client; guests get the
        // plain Batch client without a userId.
        if (UserPreference.getInstance().isUserLoggedIn()) {
            queryParams.put("userId", UserPreference.getInstance().getUserId());
            networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeBatch);
        } else
            networkClient = NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeBatch);

        if (location != null) {
            queryParams.put("lat", String.valueOf(location.getLatitude()));
            queryParams.put("long", String.valueOf(location.getLongitude()));
        }

        return networkClient.doCall(NetworkClient.RequestMethod.Get, GET_HOME_EVENTS_ENDPOINT, queryParams, null, null, null, HomeEventsResponse.class);
    }

    NetworkCall<EventsResponse> getEventForVenue(long venueId) {
        HashMap<String, Object> queryParams = new HashMap<>();
        // The id goes in as a boxed long, not a string as in the other methods; the path is the
        // same "events" one used by getEvents.
        queryParams.put("venueId", venueId);

        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get, GET_EVENTS_FOR_VENUE_ENDPOINT, queryParams, null, null, null, EventsResponse.class);
    }
}
