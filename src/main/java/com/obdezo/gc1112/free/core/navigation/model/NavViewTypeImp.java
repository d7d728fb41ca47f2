/*
 * Fixed set of navigation drawer view kinds, each carrying a unique integer code. getIntValue
 * turns a constant into its code, and getNavViewType turns a code back into a constant, so codes
 * can be stored or passed as plain ints and resolved later.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import unnamed.Logger;

public enum NavViewTypeImp implements NavViewType {
    /**
     * Each code equals the constant's declaration position plus one, from SEPARATOR as 1 to
     * HERITAGE_CLASSIC as 22.
     */
    SEPARATOR(1),
    FAV_TEAM(2),
    SCORES(3),
    LATEST(4),
    VIDEO(5),
    STANDINGS(6),
    STATS(7),
    TEAMS(8),
    SAMSUNG(9),
    PREMIUM_US(10),
    PREMIUM_ROGERS(11),
    MORE(12),
    SUBHEAD(13),
    SETTINGS(14),
    PLAYOFFS(15),
    BRACKET_CHALLENGE(16),
    DEFAULT(17),
    WCH(18),
    FAN_VOTE(19),
    CENTENNIAL(20),
    HOCKEY_FIGHTS_CANCER(21),
    HERITAGE_CLASSIC(22);

    private int value;

    NavViewTypeImp(int value) {
        this.value = value;
    }

    @Override
    public final int getIntValue() {
        return this.value;
    }

    @Override
    public final NavViewType getNavViewType(int viewType) {
        switch (viewType) {
            case (1): return NavViewTypeImp.SEPARATOR;
            case (2): return NavViewTypeImp.FAV_TEAM;
            case (3): return NavViewTypeImp.SCORES;
            case (4): return NavViewTypeImp.LATEST;
            case (5): return NavViewTypeImp.VIDEO;
            case (6): return NavViewTypeImp.STANDINGS;
            case (7): return NavViewTypeImp.STATS;
            case (8): return NavViewTypeImp.TEAMS;
            case (9): return NavViewTypeImp.SAMSUNG;
            case (10): return NavViewTypeImp.PREMIUM_US;
            case (11): return NavViewTypeImp.PREMIUM_ROGERS;
            case (12): return NavViewTypeImp.MORE;
            case (13): return NavViewTypeImp.SUBHEAD;
            case (14): return NavViewTypeImp.SETTINGS;
            case (15): return NavViewTypeImp.PLAYOFFS;
            case (16): return NavViewTypeImp.BRACKET_CHALLENGE;
            case (17): return NavViewTypeImp.DEFAULT;
            case (18): return NavViewTypeImp.WCH;
            case (19): return NavViewTypeImp.FAN_VOTE;
            case (20): return NavViewTypeImp.CENTENNIAL;
            case (21): return NavViewTypeImp.HOCKEY_FIGHTS_CANCER;
            case (22): return NavViewTypeImp.HERITAGE_CLASSIC;
            default:
                Logger.e("getNavViewType: Unknown viewType value (%d). Return null", viewType);
                return null;
        }
    }
}
