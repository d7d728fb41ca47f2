// Stand-in for the venue-map SDK's zone (the SDK's map classes are not served by the registry):
// one zone (floor) of a venue as its feed describes it: uuid, name and display order. No map
// geometry.
package com.torreria.maps;

public class Zone {
    private final String uuid;
    private final String name;
    private final int displayOrder;

    /** Stand-in only: a zone of a venue's data. */
    public Zone(String uuid, String name, int displayOrder) {
        this.uuid = uuid;
        this.name = name;
        this.displayOrder = displayOrder;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
