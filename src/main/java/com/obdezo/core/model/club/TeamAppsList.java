/*
 * Holds the list of team app entries with a plain getter and setter and no other logic.
 */
package com.obdezo.core.model.club;

import java.util.List;

public class TeamAppsList {

    private List<TeamAppsListItem> teamApps;

    public List<TeamAppsListItem> getTeamApps() {
        return teamApps;
    }

    public void setTeamApps(List<TeamAppsListItem> teamApps) {
        this.teamApps = teamApps;
    }
}
