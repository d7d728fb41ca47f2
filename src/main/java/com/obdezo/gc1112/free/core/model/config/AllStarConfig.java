/*
 * Wraps a list of Team values for all-star settings; getTeams returns the stored reference itself,
 * null if never assigned, and setTeams is marked for test use.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.google.common.annotations.VisibleForTesting;
import com.obdezo.core.model.club.Team;

import java.util.List;

public class AllStarConfig {

    private List<Team> teams;

    public AllStarConfig() {}

    public List<Team> getTeams() {
        return teams;
    }

    @VisibleForTesting
    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

}
