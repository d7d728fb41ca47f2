// Stand-in for the venue-map SDK's map engine (not served by the registry): what a venue load reports (override the calls you
// need).
package com.torreria.maps;

public abstract class VenueLoadCallbackAdapter {
    public void onVenueLoaded(Venue venue) {
    }

    public void onVenueLoadError(String venueId, Exception e) {
    }
}
