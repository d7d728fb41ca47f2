/*
 * Holds one category search result: the total count, topMatch as a list of the selected category's
 * type, and the decoded events, artists or venues.
 */
package com.belrelia.sdk.core.search.models;

import com.belrelia.sdk.core.event.models.Event;
import com.belrelia.sdk.core.performers.models.Artist;
import com.belrelia.sdk.core.venues.models.Venue;

import java.util.List;

public class SearchByCategoryResult {
    public Object topMatch;
    public int totalResultsCount;

    public List<Event> events;
    public List<Artist> artists;
    public List<Venue> venues;
}
