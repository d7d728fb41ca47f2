/*
 * Pairs each landing mode with a fixed integer id so it can be stored as a number and looked up
 * again.
 */
package com.obdezo.core.model;

public enum LandingMode {
    DEFAULT(-1),
    LATEST(0),
    SCORE_BOARD(1),
    FAVORITE_CLUB(2),
    POST_SEASON(3),
    WCH(4),
    SETTINGS(5),
    STANDINGS(6),
    VIDEOS(7),
    TEAMS(8);

    /**
     * An unknown value such as 9 yields null, not DEFAULT, so callers must check; DEFAULT comes
     * back only for -1.
     */
    public static LandingMode getLandingModefromVal(int modeVal) {
        for (LandingMode mode : LandingMode.values()) {
            if (modeVal == mode.getLandingModeId()) {
                return mode;
            }
        }
        return null;
    }

    private int landingModeId;

    private LandingMode(int id) {
        landingModeId = id;
    }

    public int getLandingModeId() {
        return landingModeId;
    }
}
