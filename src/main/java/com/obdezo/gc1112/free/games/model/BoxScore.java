/*
 * Holds per-team box scores in a map keyed by string, read and replaced whole through accessors.
 */
package com.obdezo.gc1112.free.games.model;

import java.util.Map;

public class BoxScore {
    private Map<String, TeamBoxScore> teams;

    public Map<String, TeamBoxScore> getTeams() {
        return teams;
    }

    public void setTeams(final Map<String, TeamBoxScore> teams) {
        this.teams = teams;
    }
}
