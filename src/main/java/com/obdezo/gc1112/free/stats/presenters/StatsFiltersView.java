/*
 * Per-data-set callbacks for StatsFilterPresenter; each list may arrive null or empty when loading
 * yields nothing.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Season;

import java.util.List;

public interface StatsFiltersView {

    void onActiveTeamsLoaded(List<Team> teams);

    void onHistoricalTeamsLoaded(List<Team> teams);

    void onSeasonsLoaded(List<Season> seasons);
}
