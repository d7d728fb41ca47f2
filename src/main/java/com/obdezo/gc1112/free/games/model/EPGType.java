/*
 * Names the kinds of program-guide entries and maps each one to the title string used in JSON.
 */
package com.obdezo.gc1112.free.games.model;

public enum EPGType {
    NHLTV("NHLTV"), AUDIO("Audio"), EXTENDEDHIGHLIGHTS("Extended Highlights"), RECAP("Recap")
    , POWER_PLAY("Power Play"), UNKNOWN("unknown");

    private String title;

    EPGType(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Matching is exact and case-sensitive, so "recap", null or any other string gives UNKNOWN; a
     * changed title must be updated here as well as in its constant.
     */
    public static EPGType fromTitle(final String title) {
        return "NHLTV".equals(title) ? NHLTV
                : "Audio".equals(title) ? AUDIO
                        : "Extended Highlights".equals(title) ? EXTENDEDHIGHLIGHTS
                                : "Recap".equals(title) ? RECAP
                                        : "Power Play".equals(title) ? POWER_PLAY : UNKNOWN;
    }
}
