/*
 * Subclass of ClubPageConfig whose only override, a public setWidgetExcludedTeams, just delegates
 * to the parent's version.
 */
package com.obdezo.core.model.config;

import java.util.List;

public class TestClubPageConfig extends ClubPageConfig {
    @Override
    public void setWidgetExcludedTeams(List<Integer> widgetExcludedTeams) {
        super.setWidgetExcludedTeams(widgetExcludedTeams);
    }
}
