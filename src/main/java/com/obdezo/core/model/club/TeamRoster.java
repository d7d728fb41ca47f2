/*
 * A plain holder for a roster list, a link and a roster type kept as raw text; getRosterTypeEnum
 * maps that text onto the two RosterType constants.
 */
package com.obdezo.core.model.club;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO from GSON representing NHL Roster Model.
 */
public class TeamRoster {
    private List<Roster> roster;
    private String link;
    private String rosterType;

    public String getLink() {
        return link;
    }

    public List<Roster> getRoster() {
        return roster;
    }

    public String getRosterType() {
        return rosterType;
    }

    public RosterType getRosterTypeEnum() {
        // Only the exact text "FORTY_MAN" maps to FORTY_MAN; any other value, including null or
        // "forty_man", becomes ACTIVE. Calling equals on the constant's name keeps a null
        // rosterType from throwing.
        return RosterType.FORTY_MAN.getName().equals(rosterType) ? RosterType.FORTY_MAN : RosterType.ACTIVE;

    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRoster(ArrayList<Roster> roster) {
        this.roster = roster;
    }

    public void setRosterType(String rosterType) {
        this.rosterType = rosterType;
    }

    public enum RosterType {
        FORTY_MAN("FORTY_MAN"),
        ACTIVE("ACTIVE");

        /**
         * Holds the text that is matched against the raw rosterType string.
         */
        private String name;

        RosterType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
