/*
 * Read-only container for a list of Season objects; it has no setter.
 */
package com.obdezo.gc1112.free.stats.model;

import java.util.List;

public class SeasonResponse {

    private List<Season> seasons;

    public List<Season> getSeasons() {
        return seasons;
    }

}
