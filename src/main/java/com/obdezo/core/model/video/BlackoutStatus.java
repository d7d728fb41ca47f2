/*
 * Lists blackout kinds, each carrying a string code, and maps a code back to its constant.
 */
package com.obdezo.core.model.video;

@SuppressWarnings("unused")
public enum BlackoutStatus {

    NHL_AWAY_TEAM_BLACKOUT("NHL_AWAY_TEAM_BLACKOUT"),
    NHL_HOME_TEAM_BLACKOUT("NHL_HOME_TEAM_BLACKOUT"),
    NHL_US_NATIONAL_BLACKOUT("NHL_US_NATIONAL_BLACKOUT"),
    NHL_NORDICS_VIASAT_BLACKOUT("NHL_NORDICS_VIASAT_BLACKOUT"),
    NHL_UK_PREMIER_BLACKOUT("NHL_UK_PREMIER_BLACKOUT"),
    /**
     * Its code is "UNKNOWN" rather than its name, so from("UNKNOWN") and from of any unmatched
     * text give the same constant.
     */
    NHL_UNKNOWN_BLACKOUT("UNKNOWN");

    private String value;

    BlackoutStatus(String value) {
        this.value = value;
    }

    public static BlackoutStatus from(String value) {
        for (BlackoutStatus item : values()) {
            // Calling equals on the constant's value means a null argument never matches and falls
            // through to the unknown constant instead of throwing.
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return NHL_UNKNOWN_BLACKOUT;
    }

    public String getValue() {
        return value;
    }

}
