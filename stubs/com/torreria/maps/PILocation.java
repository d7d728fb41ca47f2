// Stand-in for the venue-map SDK's map engine (not served by the registry): a location on a venue's map and its search keywords.
package com.torreria.maps;

import java.util.List;

public class PILocation {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
