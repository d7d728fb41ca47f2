/*
 * Holds one team's box-score data: coaches, team stats, the team, integer ID lists for goalies,
 * skaters, players on ice and scratches, penalty-box entries, and a string-keyed map of roster
 * entries. Fields are filled from outside data or through the setters. Reading the team attaches
 * the stored stats to it.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamStats;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class TeamBoxScore {

    private List<RosterEntry> coaches;
    private TeamStats teamStats;
    private Team team;
    private List<Integer> goalies;
    private List<Integer> skaters;
    private List<Integer> onIce;
    private List<Integer> scratches;
    private List<PenaltyBox> penaltyBox;
    private Map<String, RosterEntry> players;

    public List<RosterEntry> getCoaches() {
        return coaches;
    }

    public List<Integer> getGoalies() {
        return goalies;
    }

    public List<Integer> getOnIce() {
        return onIce;
    }

    public List<PenaltyBox> getPenaltyBox() {
        return penaltyBox;
    }

    public Map<String, RosterEntry> getPlayers() {
        return players;
    }

    public List<Integer> getScratches() {
        return scratches;
    }

    public List<Integer> getSkaters() {
        return skaters;
    }

    public Team getTeam() {
        // Copies the stored stats into the team on every call, so the returned team carries the
        // latest setTeamStats value. The team must be non-null.
        team.setTeamStats(teamStats);
        return team;
    }

    public TeamStats getTeamStats() {
        return teamStats;
    }

    public static class PenaltyBox {
        private int id;
        private String timeRemaining;
        private boolean active;

        /**
         * Returns the entry's id field under a player-oriented name.
         */
        public int getPlayerId() {
            return id;
        }

        public String getTimeRemaining() {
            return timeRemaining;
        }

        public boolean isActive() {
            return active;
        }
    }

    public void setPlayers(Map<String, RosterEntry> players) {
        this.players = players;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setTeamStats(TeamStats teamStats) {
        this.teamStats = teamStats;
    }
}
