package com.obdezo.gc1112.free.games.model;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Stats;

import java.util.Map;

/**
 * Box score for one team: the team, its aggregate stats and its players keyed by string.
 */
public class TeamBoxScore {
    private Team team;

    private Stats teamStats;

    private Map<String, RosterEntry> players;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Uses the platform line separator so the dump matches the running system's line endings.
        String newline = System.getProperty("line.separator");

        StringBuffer result = new StringBuffer();
        result.append("***")
                .append(TeamBoxScore.class.getSimpleName()).append("***").append(newline);

        result.append(newline);

        // toString needs team, teamStats and players all non-null; any null field throws a
        // NullPointerException.
        result.append("team: ").append(team.toString()).append(newline);

        result.append(newline);

        result.append("teamStats: ").append(teamStats.toString()).append(newline);

        // Output players
        for (Map.Entry<String, RosterEntry> entry : players.entrySet()) {
            result.append(newline);
            result.append("Roster Key: ")
                    .append(entry.getKey()).append(newline);

            RosterEntry nextRoster = entry.getValue();
            result.append("rosterEntry: ").append(nextRoster.toString()).append(newline);
        }

        return result.toString();
    }

    /**
     * This method returns the team property.
     *
     * @return the team property.
     */
    public Team getTeam() {
        return this.team;
    }

    /**
     * This method sets the team property.
     *
     * @param team to set.
     */
    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * This method returns the teamStats property.
     *
     * @return the teamStats property.
     */
    public Stats getTeamStats() {
        return this.teamStats;
    }

    /**
     * This method sets the teamStats property.
     *
     * @param teamStats to set.
     */
    public void setTeamStats(Stats teamStats) {
        this.teamStats = teamStats;
    }

    /**
     * This method returns the players property.
     *
     * @return the players property.
     */
    public Map<String, RosterEntry> getPlayers() {
        return this.players;
    }

    /**
     * This method sets the players property.
     *
     * @param players to set.
     */
    public void setPlayers(Map<String, RosterEntry> players) {
        this.players = players;
    }
}
