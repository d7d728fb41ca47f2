/*
 * Plain holder for a roster list with its link and roster-type string; getRosterTypeEnum turns the
 * free-form type string into one of two enum values.
 */
package com.obdezo.gc1112.free.club.model;

import java.util.ArrayList;

public class TeamRoster {
    private String link;

    private String rosterType;

    private ArrayList<Roster> roster;

    public String getRosterType() {
        return rosterType;
    }

    public void setRosterType(final String rosterType) {
        this.rosterType = rosterType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<Roster> getRoster() {
        return roster;
    }

    public void setRoster(final ArrayList<Roster> roster) {
        this.roster = roster;
    }

    /**
     * Only an exact, case-sensitive "FORTY_MAN" yields FORTY_MAN; any other string, including null
     * or "forty_man", falls back to ACTIVE.
     */
    public RosterType getRosterTypeEnum() {
        return RosterType.FORTY_MAN.getName().equals(rosterType) ? RosterType.FORTY_MAN : RosterType.ACTIVE;
    }

    public enum RosterType {
        FORTY_MAN("FORTY_MAN"),
        ACTIVE("ACTIVE");

        private String name;

        RosterType (final String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
