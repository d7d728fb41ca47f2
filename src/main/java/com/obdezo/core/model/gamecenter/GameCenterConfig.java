/*
 * Answers game-center display questions from parsed settings: which sections, reports and live
 * tabs are on, which event types are filtered out, and two layout flags. Every lookup treats a
 * missing collection as "nothing disabled or filtered".
 */
package com.obdezo.core.model.gamecenter;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.Set;

import unnamed.LiveTab;

/**
 * Keep stops code shrinking from removing or renaming the class, whose field names serve as the
 * parsed keys.
 */
@Keep
public class GameCenterConfig {

    private Map<String, SectionConfig> sections;

    private boolean hideSeasonSeriesOnPlayoffGames;

    private Set<String> blacklistedWhistleToWhistleEventTypes;

    private boolean showOneGoalie;

    private Set<String> disabledReports;

    private Set<String> disabledLiveTabs;

    private GameCenterAdConfig gameFlowAd;

    public GameCenterAdConfig getGameFlowAd() {
        return gameFlowAd;
    }

    public boolean isEventBlacklisted(String type) {
        return blacklistedWhistleToWhistleEventTypes != null && blacklistedWhistleToWhistleEventTypes.contains(type);
    }

    public boolean isHiddenSeasonSeriesOnPlayoffGames() {
        return hideSeasonSeriesOnPlayoffGames;
    }

    public boolean isReportDisabled(String reportName) {
        return disabledReports != null && disabledReports.contains(reportName);
    }

    /**
     * Defaults to enabled: only a section present in the map can switch itself off, so an unknown
     * identifier returns true.
     */
    public boolean isSectionEnabled(String sectionIdentifier) {
        boolean result = true;
        if (sections != null && sections.containsKey(sectionIdentifier)) {
            SectionConfig section = sections.get(sectionIdentifier);
            result = section.isEnabled();
        }
        return result;
    }

    public boolean isShowOneGoalie() {
        return showOneGoalie;
    }

    /**
     * Matches on the enum constant's name(), so the JSON set must spell names exactly as declared
     * in LiveTab.
     */
    public boolean isTabEnabled(LiveTab tab) {
        return disabledLiveTabs == null || !disabledLiveTabs.contains(tab.name());

    }
}
