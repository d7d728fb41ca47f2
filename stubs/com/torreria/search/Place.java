// Stand-in for the venue-map SDK (not served by the registry): a place a venue search found: its id (the
// place's VPU) and its title.
package com.torreria.search;

public class Place {
    private String placeId;
    private String title;

    public String getPlaceId() {
        return placeId;
    }

    public String getTitle() {
        return title;
    }
}
