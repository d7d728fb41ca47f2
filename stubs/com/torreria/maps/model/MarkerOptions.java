// Stand-in for the venue-map SDK's map engine (not served by the registry): what a marker shows (its title).
package com.torreria.maps.model;

public class MarkerOptions {
    private String title;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
