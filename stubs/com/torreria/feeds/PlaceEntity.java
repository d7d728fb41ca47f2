// Stand-in for the venue-map SDK (not served by the registry): a place of a venue's feed (the web
// service's calls return them); its search keywords.
package com.torreria.feeds;

import java.util.List;

public class PlaceEntity {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
