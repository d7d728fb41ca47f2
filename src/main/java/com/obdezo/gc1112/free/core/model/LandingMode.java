/*
 * Maps landing screen modes to integer ids, with DEFAULT at -1 and the remaining modes numbered
 * upward from 0.
 */
package com.obdezo.gc1112.free.core.model;

public enum LandingMode{
    DEFAULT(-1),
    NEWS(0),
    SCORE_BOARD(1),
    FAVORITE_CLUB(2),
    POST_SEASON(3),
    WCH(4);

    private int landingModeId;

    LandingMode(int id){
        this.landingModeId = id;
    }

    public int getLandingModeId() {
        return landingModeId;
    }

    /**
     * Linear search over all values; an id that matches none, such as 7, returns null rather than
     * DEFAULT.
     */
    public static LandingMode getLandingModefromVal(int id){
        LandingMode selectedLandingMode = null;
        LandingMode[] array = values();
        for (LandingMode landingMode : array){
            if (id == landingMode.getLandingModeId()){
                selectedLandingMode = landingMode;
                break;
            }
        }
        return selectedLandingMode;
    }
}
