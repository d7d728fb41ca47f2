/*
 * Player-leaders screen contract: loading, results or empty state, plus filter access.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.stats.TeamLeaders;

public interface StatsPlayersView extends StatsFiltersListener {

    void showLoadingSpinner();

    void showLeaders(TeamLeaders teamLeaders);

    void showEmptyView();
}
