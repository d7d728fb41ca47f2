/*
 * Holds, applies and reports a StatFilter, and reports the stats type.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.stats.StatFilter;

public interface StatsFiltersListener{
    void applyFilter(StatFilter filter);

    StatFilter getFilter();

    int getStatsType();
}
