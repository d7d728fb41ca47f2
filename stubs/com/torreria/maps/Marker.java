// Stand-in for the venue-map SDK's map engine (not served by the registry): a marker added to the map, with the options it was
// added with.
package com.torreria.maps;

import com.torreria.maps.model.MarkerOptions;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
