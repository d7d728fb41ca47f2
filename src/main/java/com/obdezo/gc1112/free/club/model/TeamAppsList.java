/*
 * Wraps a teamApps list of TeamAppsListItem entries; getTeamApps returns whatever was set, or null
 * if nothing was.
 */
package com.obdezo.gc1112.free.club.model;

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
