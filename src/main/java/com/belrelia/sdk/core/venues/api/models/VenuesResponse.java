/*
 * Gson model holding the venue list from the "venues" JSON key; the list stays null when that key
 * is absent.
 */
package com.belrelia.sdk.core.venues.api.models;

import com.belrelia.sdk.core.venues.models.Venue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenuesResponse {
    @SerializedName("venues")
    private List<Venue> venues;

    public List<Venue> getVenues() {
        return venues;
    }
}
