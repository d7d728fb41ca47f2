/*
 * Holds the away and home StandingsRowModel for a game, plus a shared sentinel instance,
 * TEAM_STANDINGS_ERROR, whose rows are both null.
 */
package com.obdezo.gc1112.free.gameCenter.model;

import com.obdezo.core.model.standings.StandingsRowModel;

public class TeamStandingsInfo {

    /**
     * Built once by the private constructor. Since equals is not overridden, recognise it by
     * reference.
     */
    public static final TeamStandingsInfo TEAM_STANDINGS_ERROR = new TeamStandingsInfo();

    private final StandingsRowModel awayTeam;
    private final StandingsRowModel homeTeam;

    private TeamStandingsInfo() {
        awayTeam = null;
        homeTeam = null;
    }

    public StandingsRowModel getAwayTeam() {
        return awayTeam;
    }

    public StandingsRowModel getHomeTeam() {
        return homeTeam;
    }

    public TeamStandingsInfo(StandingsRowModel awayTeam, StandingsRowModel homeTeam) {
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
    }
}
