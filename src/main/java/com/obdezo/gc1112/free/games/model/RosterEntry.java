/*
 * Links a person to a jersey number, position and stats, with plain accessors and a multi-line
 * toString; position can be read but has no setter.
 */
package com.obdezo.gc1112.free.games.model;

import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.club.model.Position;
import com.obdezo.core.model.stats.Stats;

public class RosterEntry {

    private Person person;
    /**
     * Stored as text, so the value is kept exactly as given rather than as a number.
     */
    private String jerseyNumber;
    private Position position;
    private Stats stats;

    @Override
    public String toString() {
        String newLine = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append("***").append(RosterEntry.class.getSimpleName()).append("***").append(newLine);
        sb.append(newLine);
        // toString is called on person and stats directly, so a null in either throws
        // NullPointerException, while a null jerseyNumber or position prints as null.
        sb.append("person: ").append(this.person.toString()).append(newLine);
        sb.append(newLine);
        sb.append("jerseyNumber: ").append(this.jerseyNumber).append(newLine);
        sb.append("position: ").append(this.position).append(newLine);
        sb.append(newLine);
        sb.append("com.obdezo.gc1112.free.stats: ").append(this.stats.toString());
        return sb.toString();
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(final Person person) {
        this.person = person;
    }

    public String getJerseyNumber() {
        return jerseyNumber;
    }

    public void setJerseyNumber(final String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public Position getPosition() {
        return position;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(final Stats stats) {
        this.stats = stats;
    }
}
