/*
 * Model of one roster line: a jersey number, a person, a position and a nested stats holder.
 * RosterStats exposes whichever of its two string maps is present, checking the skater map first.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PrimaryPosition;

import java.util.HashMap;
import java.util.Map;

public class RosterEntry {

    private String jerseyNumber;
    private Person person;
    /**
     * Has a getter but no setter here, so it is only ever assigned from outside this class's
     * methods.
     */
    private PrimaryPosition position;
    private RosterStats stats;

    public static class RosterStats {
        private Map<String, String> skaterStats;
        private Map<String, String> goalieStats;

        /**
         * Skater stats if present, otherwise goalie stats, otherwise an empty map.
         */
        public Map<String, String> getStats() {
            if (skaterStats != null) {
                return skaterStats;
            }
            if (goalieStats != null) {
                return goalieStats;
            }
            // Returns a fresh map on each call, so entries a caller adds to it are not stored
            // anywhere.
            return new HashMap<>();
        }
    }

    public String getJerseyNumber() {
        return jerseyNumber;
    }

    public Person getPerson() {
        return person;
    }

    public PrimaryPosition getPosition() {
        return position;
    }

    /**
     * May be null when no stats object was set, in which case callers cannot reach getStats on
     * RosterStats.
     */
    public RosterStats getStats() {
        return stats;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setStats(RosterStats stats) {
        this.stats = stats;
    }
}
