/*
 * Holds one roster row: the person, the jersey number and the primary position, all filled through
 * setters. The class does not implement Parcelable, so it cannot be put in a Bundle as it is.
 */
package com.obdezo.core.model.club;

/**
 * One player entry of a team roster.
 */
public class Roster {

    private Person person;
    private String jerseyNumber;
    private PrimaryPosition position;

    public Roster() {
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public String getJerseyNumber() {
        return jerseyNumber;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public PrimaryPosition getPosition() {
        return position;
    }

    public void setPosition(PrimaryPosition position) {
        this.position = position;
    }

}
