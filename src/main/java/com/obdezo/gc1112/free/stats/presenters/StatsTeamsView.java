/*
 * Team-stats screen contract: loading, per-category leaderboards or empty state, plus filter
 * access.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.stats.TeamStatsByCategory;

import java.util.List;

public interface StatsTeamsView extends StatsFiltersListener{

    void showLoadingSpinner();

    void showLeaders(List<TeamStatsByCategory> teams);

    void showEmptyView();
}
