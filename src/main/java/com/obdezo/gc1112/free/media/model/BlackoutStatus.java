/*
 * Maps blackout reason strings to enum constants. Each constant carries its own string, and from()
 * falls back to the unknown constant so a lookup never yields null.
 */
package com.obdezo.gc1112.free.media.model;

public enum BlackoutStatus {
    NHL_AWAY_TEAM_BLACKOUT("NHL_AWAY_TEAM_BLACKOUT"),
    NHL_HOME_TEAM_BLACKOUT("NHL_HOME_TEAM_BLACKOUT"),
    NHL_US_NATIONAL_BLACKOUT("NHL_US_NATIONAL_BLACKOUT"),
    NHL_NORDICS_VIASAT_BLACKOUT("NHL_NORDICS_VIASAT_BLACKOUT"),
    NHL_UK_PREMIER_BLACKOUT("NHL_UK_PREMIER_BLACKOUT"),
    NHL_UNKNOWN_BLACKOUT("UNKNOWN");

    private String value;

    BlackoutStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in order and compares each stored string to the input. A null or
     * unmatched input falls through to NHL_UNKNOWN_BLACKOUT, so both "UNKNOWN" and "foo" return
     * it.
     */
    public static BlackoutStatus from(String stringValue) {
        for (BlackoutStatus blackoutStatus : BlackoutStatus.values()) {
            if (blackoutStatus.getValue().equals(stringValue)) {
                return blackoutStatus;
            }
        }
        return BlackoutStatus.NHL_UNKNOWN_BLACKOUT;
    }
}
