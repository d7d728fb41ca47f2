/*
 * Holds four StatsCategoryGroup references, for skaters, goalies, teams and a tablet variant of
 * teams, each with a plain getter and setter and no checks. Fields start null, so a getter returns
 * null until its setter has run.
 */
package com.obdezo.core.model.config;

public class AppConfigStatsGroups {
    private StatsCategoryGroup skaters;
    private StatsCategoryGroup goalies;
    private StatsCategoryGroup teams;
    private StatsCategoryGroup teamsTablet;

    public StatsCategoryGroup getGoalies() {
        return goalies;
    }

    public StatsCategoryGroup getSkaters() {
        return skaters;
    }

    public StatsCategoryGroup getTeams() {
        return teams;
    }

    public StatsCategoryGroup getTeamsTablet() {
        return teamsTablet;
    }

    public void setGoalies(final StatsCategoryGroup goalies) {
        this.goalies = goalies;
    }

    public void setSkaters(final StatsCategoryGroup skaters) {
        this.skaters = skaters;
    }

    public void setTeams(final StatsCategoryGroup teams) {
        this.teams = teams;
    }

    public void setTeamsTablet(final StatsCategoryGroup teamsTablet) {
        this.teamsTablet = teamsTablet;
    }
}
