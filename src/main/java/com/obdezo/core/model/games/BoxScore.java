/*
 * Wraps per-team box scores keyed "away" and "home", together with the game's list of officials.
 */
package com.obdezo.core.model.games;

import java.util.List;
import java.util.Map;

public class BoxScore {

    private Map<String, TeamBoxScore> teams;
    private List<OfficialEntry> officials;


    /**
     * Looks up the "away" key and returns null if the map lacks it.
     */
    public TeamBoxScore getAway() {
        return teams.get("away");
    }

    public TeamBoxScore getHome() {
        return teams.get("home");
    }

    public List<OfficialEntry> getOfficials() {
        return officials;
    }
}
