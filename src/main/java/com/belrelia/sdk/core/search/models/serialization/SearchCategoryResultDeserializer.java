/*
 * Turns a search-by-category JSON response into a SearchByCategoryResult. It reads the total from
 * meta.total and maps the topMatchCategory string to a SearchCategory through getCategory. It then
 * decodes only the list for that category, plus the topMatch array as a list of the same element
 * type. The other two lists stay null. Gson calls deserialize when this class is registered as the
 * adapter for SearchByCategoryResult.
 */
package com.belrelia.sdk.core.search.models.serialization;

import com.belrelia.sdk.core.event.models.Event;
import com.belrelia.sdk.core.performers.models.Artist;
import com.belrelia.sdk.core.search.models.SearchByCategoryResult;
import com.belrelia.sdk.core.search.models.SearchCategory;
import com.belrelia.sdk.core.venues.models.Venue;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SearchCategoryResultDeserializer implements JsonDeserializer<SearchByCategoryResult> {

    @Override
    public SearchByCategoryResult deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        SearchByCategoryResult categoryResult = new SearchByCategoryResult();

        JsonObject rootJsonObject = jsonElement.getAsJsonObject();
        // The response must carry meta and topMatchCategory; if either is absent, these get calls
        // throw before any list is read.
        JsonObject meta = rootJsonObject.getAsJsonObject("meta");
        categoryResult.totalResultsCount = meta.get("total").getAsInt();
        JsonElement topMatchJsonElement = rootJsonObject.get("topMatch");

        // The category decides which list is filled; for example "Venue" lowercases to "venue",
        // selects the Venue branch, and leaves events and artists null.
        SearchCategory topMatchCategory = getCategory(rootJsonObject.get("topMatchCategory").getAsString());
        // Unknown has no case, so for an unrecognised category all three lists and topMatch stay
        // null and only the total is set.
        switch (topMatchCategory) {
            case Event:
                // The anonymous TypeToken subclass keeps the generic List<Event> type, so Gson
                // decodes each element as an Event rather than a generic map.
                Type listEventType = new TypeToken<List<Event>>() {
                }.getType();

                if (topMatchJsonElement != null) {
                    List<Event> topMatch = jsonDeserializationContext.deserialize(topMatchJsonElement, listEventType);
                    // An empty topMatch array is treated like a missing one, so topMatch stays
                    // null rather than holding an empty list.
                    if(topMatch != null && topMatch.size() > 0) {
                        categoryResult.topMatch = topMatch;
                    }
                }

                JsonElement events = rootJsonObject.get("events");
                // If the response has no events key, the context receives null and the field ends
                // up null.
                categoryResult.events = jsonDeserializationContext.deserialize(events, listEventType);
                break;

            case Artist:
                Type listArtistType = new TypeToken<List<Artist>>() {
                }.getType();

                if (topMatchJsonElement != null) {
                    List<Artist> topMatch = jsonDeserializationContext.deserialize(topMatchJsonElement, listArtistType);
                    if(topMatch != null && topMatch.size() > 0) {
                        categoryResult.topMatch = topMatch;
                    }
                }

                JsonElement artists = rootJsonObject.get("artists");
                categoryResult.artists = jsonDeserializationContext.deserialize(artists, listArtistType);
                break;

            case Venue:
                Type listVenueType = new TypeToken<List<Venue>>() {
                }.getType();

                if (topMatchJsonElement != null) {
                    List<Venue> topMatch = jsonDeserializationContext.deserialize(topMatchJsonElement, listVenueType);
                    if(topMatch != null && topMatch.size() > 0) {
                        categoryResult.topMatch = topMatch;
                    }
                }

                JsonElement venues = rootJsonObject.get("venues");
                categoryResult.venues = jsonDeserializationContext.deserialize(venues, listVenueType);
                break;
        }
        return categoryResult;
    }

    /**
     * Matches case-insensitively, so "ARTIST" and "artist" both give Artist; any other text gives
     * Unknown, never null.
     */
    private SearchCategory getCategory(String categoryName) {
        SearchCategory category;

        switch (categoryName.toLowerCase()) {
            case "event":
                category = SearchCategory.Event;
                break;
            case "venue":
                category = SearchCategory.Venue;
                break;
            case "artist":
                category = SearchCategory.Artist;
                break;
            default:
                category = SearchCategory.Unknown;
        }
        return category;
    }

}
