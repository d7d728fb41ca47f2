// Stand-in for the venue-map SDK's map engine (not served by the registry): a place drawn on the map: its location, where it
// stands in the venue (its location hierarchy), its short VPU, name and feed entity.
package com.torreria.maps;

import com.torreria.feeds.LocationHierarchyEntity;
import com.torreria.feeds.PlaceEntity;

import java.util.List;

public class Place {
    private PILocation location;
    private List<LocationHierarchyEntity> locationHierarchy;
    private String shortVpu;
    private String name;
    private PlaceEntity entity;

    public PILocation getLocation() {
        return location;
    }

    public List<LocationHierarchyEntity> getLocationHierarchy() {
        return locationHierarchy;
    }

    public String getShortVpu() {
        return shortVpu;
    }

    public String getName() {
        return name;
    }

    public PlaceEntity getEntity() {
        return entity;
    }
}
