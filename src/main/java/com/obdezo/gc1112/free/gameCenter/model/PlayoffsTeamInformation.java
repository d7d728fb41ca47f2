/*
 * Pairs a Team with its seed label text, both given by the caller and returned without checks or
 * formatting.
 */
package com.obdezo.gc1112.free.gameCenter.model;

import com.obdezo.core.model.club.Team;

public class PlayoffsTeamInformation {

    private final String teamSeedsText;
    private final Team team;

    public PlayoffsTeamInformation(String teamSeedsText, Team team) {
        this.teamSeedsText = teamSeedsText;
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }

    public String getTeamSeedsText() {
        return teamSeedsText;
    }
}
