/*
 * Holds standings display settings. showDivisionConferences starts true and divisionLeaderCap
 * starts at 3, while the other flags start false and the type fields start null.
 */
package com.obdezo.core.model.config;

import com.obdezo.core.model.standings.StandingsType;

import java.util.List;

public class StandingsConfig {
    private boolean displayRankNumbers;
    private boolean usePointPercent;
    private boolean showDivisionConferences = true;
    private int divisionLeaderCap = 3;
    private StandingsType defaultStandingsType;
    /**
     * Returned as the stored list, not a copy, and null when no value was set.
     */
    private List<StandingsType> availableSections;

    public List<StandingsType> getAvailableSections() {
        return availableSections;
    }

    public StandingsType getDefaultStandingsType() {
        return defaultStandingsType;
    }

    public int getDivisionLeaderCap() {
        return divisionLeaderCap;
    }

    public boolean displayRankNumbers() {
        return displayRankNumbers;
    }

    public boolean showDivisionConferences() {
        return showDivisionConferences;
    }

    public boolean usePointPercent() {
        return usePointPercent;
    }
}
