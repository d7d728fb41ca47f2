package com.obdezo.gc1112.free.stats.data;

import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;

import java.util.List;

public interface StatsResourcesDao {

    /**
     * Returns a list of all seasons in DB
     * @return <code>List<Season></code>
     */
    List<Season> getSeasons();

    /**
     * Returns the season with the highest id, or null when no seasons are stored.
     */
    Season getCurrentSeason();

    /**
     * Saves into the DB the seasons info
     * @param seasons The list to save
     */
    void save(List<Season> seasons);

    /**
     * Saves a Stats Filter in the DB.
     * @param statFilter The filter to save
     */
    void save(StatFilter statFilter);

    /**
     * Returns the list of filters from the DB.
     * @return <code>List<StatFilter></code>
     */
    List<StatFilter> getFilters(int type);

    /**
     * Removes the Stats Filter from the DB
     * @param statFilter The filter to remove
     */
    void remove(StatFilter statFilter);
}
