/*
 * Holds a list of Season objects behind a getter, with no setter or constructor that fills it.
 */
package com.obdezo.core.model.stats;

import java.util.List;

public class SeasonResponse {

    private List<Season> seasons;

    public List<Season> getSeasons() {
        return seasons;
    }
}
