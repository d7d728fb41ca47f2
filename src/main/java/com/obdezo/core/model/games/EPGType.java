/*
 * Lists the EPG section kinds. Each one pairs the title string used in JSON with a string resource
 * id for display, and from maps a title back to its constant.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.R;

public enum EPGType {
    NHLTV("NHLTV", R.string.nhltvTitle),
    AUDIO("Audio", R.string.nhlAudioTitle),
    CONDENSEDGAME("Extended Highlights", R.string.condensedGameTitle),
    RECAP("Recap", R.string.recapTitle),
    POWER_PLAY("Power Play", R.string.powerPlayTitle),
    UNKNOWN("unknown", R.string.unknownTitle);

    private String jsonKey;
    private int titleId;

    EPGType(String jsonKey, int titleId) {
        this.jsonKey = jsonKey;
        this.titleId = titleId;
    }

    public String getKey() {
        return jsonKey;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Compares keys exactly and with case sensitivity, returning UNKNOWN when nothing matches. For
     * example, "Recap" gives RECAP, but "recap" or a null key gives UNKNOWN.
     */
    public static EPGType from(String key) {
        EPGType type = UNKNOWN;
        for(EPGType possibleType : values()) {
            if(possibleType.getKey().equals(key)) {
                type = possibleType;
                break;
            }
        }
        return type;
    }
}
