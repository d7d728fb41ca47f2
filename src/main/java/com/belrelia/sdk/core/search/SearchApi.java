package com.belrelia.sdk.core.search;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.location.models.Location;
import com.belrelia.sdk.core.search.api.models.SearchResultsResponse;
import com.belrelia.sdk.core.search.models.CategoryMapper;
import com.belrelia.sdk.core.search.models.SearchByCategoryResult;
import com.belrelia.sdk.core.search.models.SearchCategory;

import java.util.HashMap;
import java.util.Map;

class SearchApi {

    private static final String SEARCH_SUGGESTED_ENDPOINT = "search/suggest";

    private static final String SEARCH_BY_TERM_ENDPOINT = "search";

    /**
     * Gets search suggestions for a term; coordinates are added only when a location is given.
     */
    NetworkCall<SearchResultsResponse> searchSuggested(String searchTerm, Location location) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("q", searchTerm);
        if (location != null) {
            queryParams.put("lat", location.getLatitude());
            queryParams.put("long", location.getLongitude());
        }
        // Uses the plain AXS client with no target API type, unlike the authorized ticket calls.
        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get,
                SEARCH_SUGGESTED_ENDPOINT,
                queryParams, null, null, null, SearchResultsResponse.class);
    }

    /**
     * Searches entities for the specific search term.
     *
     * @param searchTerm The search term
     * @param category   The entity category (artist, venue, event).
     * @param page       The index of searched page.
     * @param rows       The page size of the searched page.
     * @param location   The location to search the term
     * @return models collected by category
     */
    NetworkCall<SearchByCategoryResult> searchByTerm(String searchTerm, SearchCategory category, int page,
                                                     int rows, Location location) {
        // A null location leaves out lat and long rather than sending empty values.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("q", searchTerm);
        if (location != null) {
            queryParams.put("lat", location.getLatitude());
            queryParams.put("long", location.getLongitude());
        }
        queryParams.put("page", page);
        queryParams.put("rows", rows);
        queryParams.put("category", CategoryMapper.getCategoryId(category));
        // Always sends v=v2, so the reply is read through the category-based result shape.
        queryParams.put("v", "v2");
        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get,
                SEARCH_BY_TERM_ENDPOINT,
                queryParams, null,
                null, null, SearchByCategoryResult.class);
    }

}
