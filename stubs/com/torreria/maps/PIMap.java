// Stand-in for the venue-map SDK's map engine (not served by the registry): the map's options for adding markers.
package com.torreria.maps;

public interface PIMap {
    enum AddMarkerAnimation {
        NONE
    }
}
