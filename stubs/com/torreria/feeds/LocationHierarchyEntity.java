// Stand-in for the venue-map SDK (not served by the registry): one level of where a place stands in
// its venue (a key such as its floor or what it is near, and the value).
package com.torreria.feeds;

public class LocationHierarchyEntity {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
