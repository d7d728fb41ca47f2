/*
 * Wraps a team's top players by stat category, along with a game count and a last-updated string.
 * All category data sits in one string-keyed map. Each category getter looks up its own fixed key,
 * so the map's keys must match these constants exactly. Each category entry holds a stat value
 * string and a list of players.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.PrimaryPosition;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class TeamTopPlayers {

    /**
     * These keys must match the category names used in the stats map; if one does not, the
     * matching getter returns null.
     */
    private static final String ASSISTS = "assists";
    private static final String GOALS = "goals";
    private static final String PLUS_MINUS = "plusMinus";
    private static final String POINTS = "points";
    private static final String TIME_ON_ICE = "timeOnIce";

    private int numGames;
    private String lastUpdated;
    // Maps top player category ("assists", "goals", etc.) to corresponding stat data
    private Map<String, TopPlayerStat> stats;

    public TopPlayerStat getAssists() {
        // Returns null both when the map was never filled and when this key is absent. The other
        // category getters follow the same rule.
        return stats != null ? stats.get(ASSISTS) : null;
    }

    public TopPlayerStat getGoals() {
        return stats != null ? stats.get(GOALS) : null;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public int getNumGames() {
        return numGames;
    }

    public TopPlayerStat getPlusMinus() {
        return stats != null ? stats.get(PLUS_MINUS) : null;
    }

    public TopPlayerStat getPoints() {
        return stats != null ? stats.get(POINTS) : null;
    }

    public TopPlayerStat getTimeOnIce() {
        return stats != null ? stats.get(TIME_ON_ICE) : null;
    }

    public static class TopPlayerStat {
        /**
         * Kept as a string, so callers get the value as it arrived, without numeric parsing.
         */
        private String statValue;
        private List<Player> players;

        public List<Player> getPlayers() {
            return players;
        }

        public String getStatValue() {
            return statValue;
        }
    }

    public static class Player {
        private int id;
        private String firstName;
        private String lastName;
        private String fullName;
        private String shortName;
        private String primaryNumber;
        private PrimaryPosition primaryPosition;

        public String getFirstName() {
            return firstName;
        }

        public String getFullName() {
            return fullName;
        }

        public int getId() {
            return id;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPrimaryNumber() {
            return primaryNumber;
        }

        public PrimaryPosition getPrimaryPosition() {
            return primaryPosition;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
