package unnamed;

import com.obdezo.core.model.stats.StatFilter;

/**
 * The stats page a filter bar serves: told when the bar changes the filter, and asked which stats
 * (skaters, goalies, teams) the filter screen opens for.
 */
public interface StatsFilterListener {
    void onFilterChanged(StatFilter statFilter);

    int getStatsType();
}
