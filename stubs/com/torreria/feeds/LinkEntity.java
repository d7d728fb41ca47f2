// Stand-in for the venue-map SDK (not served by the registry): a link of a venue's feed, stamped with its venue's id.
package com.torreria.feeds;

public class LinkEntity {
    private String venueId;

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
