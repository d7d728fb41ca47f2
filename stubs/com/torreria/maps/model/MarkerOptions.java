// Stand-in for the venue-map SDK's map engine (not served by the registry): what a marker shows: its title and where it stands.
package com.torreria.maps.model;

import android.graphics.PointF;

public class MarkerOptions {
    private String title;
    private PointF position;
    private String zoneId;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(PointF position, String zoneId) {
        this.position = position;
        this.zoneId = zoneId;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
