// Stand-in for the venue-map SDK's map engine (not served by the registry): a loaded venue: its id and zones.
package com.torreria.maps;

import java.util.List;

public class Venue {
    private final String id;
    private final List<Zone> zones;

    public Venue(String id, List<Zone> zones) {
        this.id = id;
        this.zones = zones;
    }

    public String getId() {
        return id;
    }

    public List<Zone> getZones() {
        return zones;
    }
}
